/*
 * Gives an abstract binding for the layoutAdIcon layout. It exposes three images and a title text
 * as public final fields, and its inflate methods cast the result of inflateInternal to this type.
 */
package app.ui.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.res.AdLayoutResources;
import androidx.databinding.DataBindingUtil;

public abstract class AdImageLayoutBinding extends ViewDataBinding {

	public final ImageView imageFirst;

	public final ImageView imageSecond;

	public final ImageView imageThird;

	public final TextView textTitle;

	public AdImageLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst,
								   ImageView imageSecond, ImageView imageThird, TextView textTitle) {

		super(bindingComponent, root, localFieldCount);

		this.imageFirst = imageFirst;
		this.imageSecond = imageSecond;
		this.imageThird = imageThird;
		this.textTitle = textTitle;
	}

	@Deprecated
	public static AdImageLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
															boolean attachToRoot, Object component) {

		// The cast holds only if inflating layoutAdIcon produces an AdImageLayoutBinding, such as
		// AdImageLayoutBindingImpl.
		return  (AdImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, AdLayoutResources.layoutAdIcon, root, attachToRoot, component);
	}

	/**
	 * Delegates with DataBindingUtil's default component, and so avoids calling the deprecated
	 * overload directly from outside.
	 */
	public static AdImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
