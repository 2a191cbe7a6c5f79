/*
 * Returns Glide's request manager for a view or context, cast to TypedRequestManager; the cast
 * throws ClassCastException if Glide supplies another manager type.
 */
package app.di.store;

import android.content.Context;
import android.view.View;

public final class GlideFactory {
	
	public static TypedRequestManager getManager(View view){
		return (TypedRequestManager) com.bumptech.glide.Glide.with(view);
	}
	
	public static TypedRequestManager getManager(Context context){
		return (TypedRequestManager) com.bumptech.glide.Glide.with(context);
	}
}
