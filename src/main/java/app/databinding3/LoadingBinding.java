/*
 * Abstract binding base that exposes a content container, a progress container and a divider view.
 * It inflates layout LayoutIds.layoutEmpty through the default binding component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public final FrameLayout contentContainer;

    public final View divider;

    public final FrameLayout progressContainer;

    /**
     * The ProgressBar argument is accepted but not stored; only the two containers and the divider
     * become fields.
     */
    public LoadingBinding(Object component, View root, int index, FrameLayout progressContainer, FrameLayout contentContainer, ProgressBar progressView, View divider) {
        super(component, root, index);
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.progressContainer = progressContainer;
    }
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Takes an explicit binding component, where inflate passes the default one.
        return ViewDataBinding.inflateInternal(inflater, app.lifecycle3.LayoutIds.layoutEmpty, root, attachToRoot, component);
    }
}
