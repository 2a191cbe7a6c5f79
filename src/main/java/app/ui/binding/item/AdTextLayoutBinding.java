/*
 * Gives an abstract binding for the layoutAdRating layout. It keeps the panel title, close button,
 * icon, body text and container frame as public final fields. inflate supplies DataBindingUtil's
 * default component to the deprecated inflateWithComponent, which inflates through
 * ViewDataBinding.inflateInternal and casts to this type.
 */
package app.ui.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.res.AdLayoutResources;
import androidx.databinding.DataBindingUtil;

public abstract class AdTextLayoutBinding extends ViewDataBinding {

	public final TextView textPanelTitle;

	public final ImageButton buttonPanelClose;

	public final ImageView imagePanelIcon;

	public final TextView textPanelBody;

	public final FrameLayout framePanelContainer;

	/**
	 * Each of the five views is stored under the field of the same name, in constructor order. A
	 * subclass must pass them in exactly this order.
	 */
	public AdTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView textPanelTitle,
								   ImageButton buttonPanelClose, ImageView imagePanelIcon, TextView textPanelBody,
								   FrameLayout framePanelContainer) {

		super(bindingComponent, root, localFieldCount);

		this.textPanelTitle = textPanelTitle;
		this.buttonPanelClose = buttonPanelClose;
		this.imagePanelIcon = imagePanelIcon;

		this.textPanelBody = textPanelBody;
		this.framePanelContainer = framePanelContainer;
	}

	@Deprecated
	public static AdTextLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
															boolean attachToRoot, Object component) {

		// inflateInternal builds whatever binding is registered for layoutAdRating. The cast
		// succeeds only when that binding extends AdTextLayoutBinding.
		return (AdTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, AdLayoutResources.layoutAdRating, root, attachToRoot, component);
	}

	public static AdTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
											   boolean attachToRoot) {

		// Delegates to inflateWithComponent with the default component from DataBindingUtil.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
