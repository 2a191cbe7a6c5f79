/*
 * Holds the views of LayoutIds.pageLayout for subclasses. The constructor keeps title, subtitle,
 * root layout and the included MainScreenBinding as public fields. The static inflate helpers
 * inflate the layout and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.mine.LayoutIds;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class PageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final MainScreenBinding mineHomeInclude;

    /**
     * The parameter order is fixed. MineHomeBinding passes its array slots in exactly this order,
     * so reordering parameters would hand views to the wrong fields.
     */
    public PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView insetContainer, MainScreenBinding mineHomeInclude, AppCompatTextView titleText, AppCompatTextView extraText, AppCompatTextView subtitleText, ConstraintLayout rootLayout, AppCompatImageView extraImage) {
        // _localFieldCount is the number of observable fields ViewDataBinding will track for the
        // subclass; MineHomeBinding passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.mineHomeInclude = mineHomeInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }

    @Deprecated
    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for pageLayout is this type or a subclass
        // of it.
        return (PageLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.pageLayout, root, attachToRoot, component);
    }

    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
