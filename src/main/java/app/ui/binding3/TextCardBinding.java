/*
 * Keeps the title view and content root of the text card layout, and inflates LayoutIds.textCard
 * through data binding; inflate supplies the default component and passes it to
 * inflateWithComponent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.ids2.LayoutIds;

public abstract class TextCardBinding extends ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
	public final androidx.appcompat.widget.AppCompatTextView titleView;
	/**
	 * The title comes before the content root here, unlike the field order, so a subclass must
	 * pass its views in this order.
	 */
	public TextCardBinding(Object _bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatTextView titleView
		, androidx.constraintlayout.widget.ConstraintLayout contentRoot) {
		super(_bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.contentRoot = contentRoot;
	}

	/**
	 * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
	 */
	public static TextCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static TextCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
		// Needs the binding built for LayoutIds.textCard to be a TextCardBinding; otherwise the
		// cast throws ClassCastException.
		return (TextCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.textCard, parent, attachToParent, bindingComponent);
	}
}
