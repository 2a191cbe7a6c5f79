/*
 * Abstract binding for an ad card layout that holds the back, confirm, icon and title views as
 * public fields. The static factories inflate layout LayoutIds.layoutId06 through
 * ViewDataBinding.inflateInternal. The constructor takes seven views but stores only those four.
 */
package app.ui.binding2;

import android.view.View;

import app.res.ids2.LayoutIds;

public abstract class AdCardBinding extends androidx.databinding.ViewDataBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    @Deprecated
    public static AdCardBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // AdCardBinding.
        return (AdCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutId06, root, attachToRoot, bindingComponent);
    }
    public static AdCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers only supply the inflater, parent
        // and attach flag.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public AdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageView adMainImg
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView descView) {
        // The superclass gets the component, root and local field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
