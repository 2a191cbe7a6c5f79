/*
 * Typed data-binding holder for a layout with a frame container, a text view, a progress bar and a
 * constraint layout, each kept in a public final field set once in the constructor. The
 * three-argument inflate supplies the default binding component and calls the four-argument form,
 * which inflates ResourceIdSetB.resIdB07 through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetB;
import androidx.databinding.DataBindingUtil;

public abstract class LoadingItemBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatTextView textView;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;

    public LoadingItemBinding(Object localFieldId, View root, int localFieldCount, FrameLayout container,
            AppCompatTextView textView, ProgressBar progressBar, ConstraintLayout contentLayout,
            AppCompatImageView iconImage, AppCompatTextView labelText) {
        super(localFieldId, root, localFieldCount);
        this.container = container;
        this.textView = textView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    @Deprecated
    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on that layout generating this binding class or a subclass; any other
        // result throws ClassCastException.
        return (LoadingItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIdSetB.resIdB07, root,
                attachToRoot, component);
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
