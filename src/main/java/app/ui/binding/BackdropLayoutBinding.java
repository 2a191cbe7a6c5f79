/*
 * Holds the views of LayoutIds.backdropLayout for subclasses. The constructor receives the views
 * and keeps the back button, action button, close icon and title text as public fields. The static
 * inflate helpers build the binding through ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.mine.LayoutIds;

public abstract class BackdropLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    
    @NonNull
    public final AppCompatImageView closeIcon;
    
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView titleText;

    public BackdropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton backButton, AppCompatImageView backgroundImage, AppCompatButton actionButton, AppCompatImageView closeIcon,
            AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView subtitleText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static BackdropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for backdropLayout is this type or a
        // subclass of it; otherwise it throws ClassCastException.
        return (BackdropLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.backdropLayout, root, attachToRoot, component);
    }

    @NonNull
    public static BackdropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
