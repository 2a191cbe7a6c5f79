/*
 * Holds typed references to the ad action layout's views, so code reaches them without lookups. A
 * subclass supplies the views once and they stay in final fields. setVariable returns false for
 * every id, telling data binding that no variable is recognised.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ad action layout's binding (AdActionLayoutBindingImpl): its back button, description,
 * progress and timer texts and its container image, in the order the binding passes them. The
 * layout declares no variables.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
	public final ImageButton adBackButton;
	public final TextView adDescription;
	public final TextView adProgress;
	public final ImageView adContainer;
	public final TextView adTimer;

	/**
	 * Three arguments are TextViews, so swapping adDescription, adProgress or adTimer still
	 * compiles but stores the wrong view; keep the subclass's order.
	 */
	public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton adBackButton,
			TextView adDescription, TextView adProgress, ImageView adContainer, TextView adTimer) {
		super(bindingComponent, root, localFieldCount);
		this.adBackButton = adBackButton;
		this.adDescription = adDescription;
		this.adProgress = adProgress;
		this.adContainer = adContainer;
		this.adTimer = adTimer;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
