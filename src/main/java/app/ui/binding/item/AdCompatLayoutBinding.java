/*
 * Gives an abstract ViewDataBinding base whose constructor takes the close button, description
 * text, a CompatRecycledImageView, a frame and a title text. Subclasses such as
 * AdCompatLayoutBindingImpl supply these views.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;

public abstract class AdCompatLayoutBinding extends ViewDataBinding {

	public AdCompatLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageButton adClose,
	                                TextView adDesp, CompatRecycledImageView adImg, FrameLayout adFrame, TextView adTt) {

		// Only the component, root and field count reach ViewDataBinding.
		super(bindingComponent, root, localFieldCount);

	}
}
