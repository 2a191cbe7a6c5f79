/*
 * Abstract data-binding base whose constructor forwards only component, root and index to
 * ViewDataBinding; its FrameLayout and ProgressBar arguments are not kept.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    public LoadingBaseBinding(Object component, View root, int index, FrameLayout progressContainer, FrameLayout contentContainer, ProgressBar progressView) {
        super(component, root, index);
    }

}
