/*
 * Abstract binding that exposes six views as final fields: a frame container, a linear content
 * layout, a progress bar, a title text, a constraint layout and an EmptyStatusBarView. The
 * constructor sets each field once, and inflate creates the binding from
 * LayoutIds.layoutConstraint through the data binding library.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lifecycle3.LayoutIds;
import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class ProgressBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final LinearLayout content;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final EmptyStatusBarView statusBar;

    /**
     * Each view is stored exactly as given and, because the fields are final, never replaced, so
     * callers can keep references for the binding's lifetime.
     */
    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , FrameLayout frameContainer
        , LinearLayout content
        , ProgressBar progressBar
        , TextView titleText
        , ConstraintLayout contentLayout
        , EmptyStatusBarView statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.content = content;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.statusBar = statusBar;
    }

    /**
     * Takes the binding component from DataBindingUtil's default; pass attachToRoot as false when
     * root only supplies layout parameters.
     */
    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, LayoutIds.layoutConstraint, root, attachToRoot, bindingComponent);
    }
}
