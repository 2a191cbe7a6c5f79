/*
 * Declares the typed holder for a card layout that keeps a title text view and a content
 * container, plus the static calls that inflate it. Both inflate paths end in
 * ViewDataBinding.inflateInternal with LayoutIds.layoutDetail. The short form supplies
 * DataBindingUtil's default component. The result is cast to this abstract type, so the binding
 * class returned for that layout must extend it.
 */
package app.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding7.LayoutIds;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Subclasses pass views they have already located; the argument named iconImage becomes
     * titleText, and localFieldCount sizes the base class's table of observed fields.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView iconImage, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = iconImage;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Deprecated
    public static CardItemBinding inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutDetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
