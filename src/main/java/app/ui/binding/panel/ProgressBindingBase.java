/*
 * Abstract base that keeps the progress bar and root ConstraintLayout of a binding as final
 * fields. Subclasses pass them in at construction.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;
    
    public final ConstraintLayout rootLayout;

    public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            ProgressBar progressBar,
            ConstraintLayout rootLayout) {
        // Registers the root and field count with ViewDataBinding before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
 
}
