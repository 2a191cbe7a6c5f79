/*
 * An abstract holder for a layout with a progress bar under a ConstraintLayout root. It keeps the
 * progress bar and the root as public fields.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;

    /**
     * The argument order must match: the ProgressBar comes second and the root layout comes last.
     */
    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout content, ProgressBar progressBar2, ConstraintLayout rootLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar2;
        this.rootLayout = rootLayout2;
    }
}
