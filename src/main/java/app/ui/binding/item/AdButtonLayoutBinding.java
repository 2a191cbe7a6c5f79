/*
 * Gives an abstract ViewDataBinding base whose constructor takes a close button, two text views
 * and a frame. It forwards only the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdButtonLayoutBinding extends ViewDataBinding {

	public AdButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageButton adClose,
	                                TextView adDesp, TextView adTt, FrameLayout frame) {

		super(bindingComponent, root, localFieldCount);

	}
}
