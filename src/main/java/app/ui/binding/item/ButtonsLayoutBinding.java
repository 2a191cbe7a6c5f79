/*
 * Gives an abstract ViewDataBinding base whose constructor takes a call-to-action button, close
 * button, texts, an image and a root frame. It forwards only component, root and local field count
 * to ViewDataBinding.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsLayoutBinding extends ViewDataBinding {

	public ButtonsLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button adCta, ImageButton adClose,
	                               TextView adAds, ImageView adTt, TextView adDesp, FrameLayout frameRoot) {

		super(bindingComponent, root, localFieldCount);
	}
}
