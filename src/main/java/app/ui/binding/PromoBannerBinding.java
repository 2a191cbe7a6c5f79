/*
 * Gives the promo banner layout a typed handle that keeps the action text and close button as
 * fields, plus inflate methods that turn the promoBanner layout into a binding. The three-argument
 * inflate fills in the default data binding component and delegates to the deprecated
 * four-argument form. That form passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.LayoutIds;

public abstract class PromoBannerBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatImageButton closeButton;

    public PromoBannerBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView actionText
        , AppCompatTextView subtitle
        , AppCompatImageButton closeButton
    ) {
        // Only actionText and closeButton are kept on this object. The image and subtitle
        // arguments are taken in the parameter order subclasses use but are not stored.
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.closeButton = closeButton;
    }

    /** Inflates a view hierarchy from the specified {@code parent} and binds all of the views with {@code bindingComponent}. */
    @androidx.annotation.NonNull
    @Deprecated
    public static PromoBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.promoBanner, parent, attachToParent, bindingComponent);
    }

    /** Inflates a view hierarchy from the specified {@code parent} and binds all of the views. */
    @androidx.annotation.NonNull
    public static PromoBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent){
        // Passing DataBindingUtil.getDefaultComponent() means that any component set globally
        // through DataBindingUtil is used.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
