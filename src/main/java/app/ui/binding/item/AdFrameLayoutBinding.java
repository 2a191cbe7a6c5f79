/*
 * Gives an abstract binding for the layoutAdCard layout. It keeps the close button, footer frame,
 * footer icon and footer root as public final fields for callers. The static inflate methods
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res.AdLayoutResources;
import androidx.databinding.DataBindingUtil;

public abstract class AdFrameLayoutBinding extends ViewDataBinding {

	public final ImageButton imageClose;

	public final FrameLayout frameFooter;

	public final ImageView imageFooterIcon;

	public final ConstraintLayout layoutFooterRoot;

	/**
	 * Of the views passed in, only imageClose, footerFrame, imageFooterIcon and layoutFooterRoot
	 * are kept. footerFrame is stored as frameFooter.
	 */
	public AdFrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageButton imageClose,
								   ImageView imageFooterSound, FrameLayout footerFrame, ImageView imageFooterIcon,
								   ConstraintLayout layoutFooterRoot) {

		super(bindingComponent, root, localFieldCount);

		this.imageClose = imageClose;
		this.frameFooter = footerFrame;

		this.imageFooterIcon = imageFooterIcon;
		this.layoutFooterRoot = layoutFooterRoot;
	}

	@Deprecated
	public static AdFrameLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
															boolean attachToRoot, Object component) {

		// The cast assumes that the binding created for layoutAdCard is an AdFrameLayoutBinding.
		// If that layout maps to another binding class, the cast fails.
		return (AdFrameLayoutBinding) ViewDataBinding.inflateInternal(inflater, AdLayoutResources.layoutAdCard, root, attachToRoot, component);
	}

	public static AdFrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
											   boolean attachToRoot) {

		// Same as inflateWithComponent, using the default component from DataBindingUtil.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
