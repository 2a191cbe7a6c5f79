/*
 * Declares the typed holder for the main layout, keeping a frame container, a title text, an
 * action button and a toolbar, along with a nullable SleepViewModel that the concrete class binds.
 * Inflation goes through inflateInternal with LayoutIds.layoutToolbar. setViewModel is abstract so
 * the concrete binding can mark its dirty bits and schedule a rebind whenever the model is
 * replaced.
 */
package app.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding7.LayoutIds;
import app.timeline.viewmodel.SleepViewModel;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Read by the concrete executeBindings; while it is null, the title text is bound to null.
     */
    @Nullable
    public SleepViewModel viewModel;
    @NonNull
    public final TextToolbar toolbar;

    /**
     * itemLayout, iconImage, contentLayout, infoText and subtitleText are accepted but not stored;
     * the TextToolbar named labelView becomes toolbar.
     */
    public MainLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, AppCompatImageView itemLayout, AppCompatTextView iconImage, AppCompatTextView titleText, AutoInsetView contentLayout, AppCompatButton actionButton, AppCompatTextView infoText, AppCompatTextView subtitleText, TextToolbar labelView) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.toolbar = labelView;
    }

    @NonNull
    @Deprecated
    public static MainLayoutBinding inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutToolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SleepViewModel viewModel);
}
