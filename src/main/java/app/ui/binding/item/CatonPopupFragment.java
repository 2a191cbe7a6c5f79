/*
 * Keeps typed references to the ad list item's views, passed once by the subclass and held in
 * final fields. setVariable rejects every id by returning false, since the layout has no variables
 * to set.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ad list item's binding (ListItemBinding), so named by it: the item's container,
 * icon and tag images and its title, in the order the binding passes them. The layout declares
 * no variables.
 */
public abstract class CatonPopupFragment extends ViewDataBinding {
	public final ImageView adContainer;
	public final ImageView adIcon;
	public final ImageView adTag;
	public final TextView adTitle;

	/**
	 * adContainer, adIcon and adTag share one type, so swapped arguments compile and store the
	 * wrong images; keep the subclass's order.
	 */
	public CatonPopupFragment(Object bindingComponent, View root, int localFieldCount, ImageView adContainer,
			ImageView adIcon, ImageView adTag, TextView adTitle) {
		super(bindingComponent, root, localFieldCount);
		this.adContainer = adContainer;
		this.adIcon = adIcon;
		this.adTag = adTag;
		this.adTitle = adTitle;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
