package app.di.store;

import android.content.Context;
import android.view.View;

public final class GlideFactory {
	
	/**
	 * Throws ClassCastException unless the returned manager is a TypedRequestManager.
	 */
	public static TypedRequestManager getManager(View view){
		return (TypedRequestManager) oOOo0O0.OO0.oOOooOo.O0O0O0O.oOO0o0Oo(view);
	}
	
	public static TypedRequestManager getManager(Context context){
		return (TypedRequestManager) oOOo0O0.OO0.oOOooOo.O0O0O0O.oooOoOoo(context);
	}
}
