/*
 * Declares the typed holder for a detail layout with title, subtitle and info texts, an action
 * button, an icon image and a content container, plus the static inflaters. inflate forwards to
 * inflateWithBindingComponent with the default component. That call asks
 * ViewDataBinding.inflateInternal for LayoutIds.layoutMain and casts the result to this type, so
 * the binding class registered for that layout must extend this one.
 */
package app.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding7.LayoutIds;

public abstract class DetailItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Takes nine view arguments by position; container, panel and caption are accepted but not
     * stored, so only six become fields, and a caller must keep the exact order.
     */
    public DetailItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView container, AppCompatTextView panel, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView infoText, AppCompatButton actionButton, AppCompatImageView iconImage, ConstraintLayout contentLayout, AppCompatTextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Deprecated
    public static DetailItemBinding inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails at runtime if the binding produced for LayoutIds.layoutMain is not a
        // DetailItemBinding.
        return (DetailItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutMain, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
