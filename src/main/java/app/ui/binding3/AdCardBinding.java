/*
 * Keeps the action button and three text views of the ad card layout in fields callers can reach,
 * and builds that binding from the layout. inflate supplies the default component and hands off to
 * inflateWithComponent, which has ViewDataBinding inflate LayoutIds.adCard and casts what it
 * returns.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.ids2.LayoutIds;

public abstract class AdCardBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatButton actionButton;
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView valueText;
	/**
	 * The base class is first set up with the component, root and observed-field count, and then
	 * the button and three text views are stored in the final fields.
	 */
	public AdCardBinding(Object _bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatImageView coverView
		, androidx.appcompat.widget.AppCompatTextView ageBadgeText
		, androidx.appcompat.widget.AppCompatTextView subtitleText
		, androidx.appcompat.widget.AppCompatTextView titleText
		, androidx.appcompat.widget.AppCompatTextView valueText
		, androidx.appcompat.widget.AppCompatButton actionButton
		, androidx.constraintlayout.widget.ConstraintLayout contentLayout
		, androidx.appcompat.widget.AppCompatTextView footerText) {
		// The parameter order differs from the field order, so a subclass must pass each view in
		// the position that matches its parameter.
		super(_bindingComponent, root, localFieldCount);
		this.subtitleText = subtitleText;
		this.titleText = titleText;
		this.valueText = valueText;
		this.actionButton = actionButton;
	}

	/**
	 * Delegates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
	 */
	public static AdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static AdCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
		// The cast needs the binding built for LayoutIds.adCard to be an AdCardBinding; any other
		// type would throw ClassCastException here.
		return (AdCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adCard, parent, attachToParent, bindingComponent);
	}
}
