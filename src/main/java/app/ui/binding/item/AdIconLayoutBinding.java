/*
 * Gives an abstract ViewDataBinding base whose constructor takes icon, menu, play and tag views.
 * It passes only component, root and field count upward.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdIconLayoutBinding extends ViewDataBinding {

	public AdIconLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView adIcon, ImageView adMenu,
	                              ImageView adPlay, TextView adTag) {

		super(bindingComponent, root, localFieldCount);

	}
}
