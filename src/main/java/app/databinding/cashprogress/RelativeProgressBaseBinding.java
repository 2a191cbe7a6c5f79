package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only rootLayout; the ProgressBar argument is not stored.
 */
public abstract class RelativeProgressBaseBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * This constructor does not set view tags and therefore should not be used in binding adapters
     * that handle the views' tags.
     */
    public RelativeProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout rootLayout
            , android.widget.ProgressBar view) {
        super(bindingComponent, root, localFieldCount
        );
        this.rootLayout = rootLayout;
    }
}
