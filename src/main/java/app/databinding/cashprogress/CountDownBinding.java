package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Of the views passed in, only rootLayout is kept; the other five are not reachable through this
 * class.
 */
public abstract class CountDownBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * This constructor does not set view tags and therefore should not be used in binding adapters
     * that handle the views' tags.
     */
    public CountDownBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView actionText
            , androidx.appcompat.widget.AppCompatButton button, com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView
            , androidx.appcompat.widget.AppCompatImageView countDown, androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView title) {
        // Only the component, root and field count reach the superclass.
        super(bindingComponent, root, localFieldCount
               );
        this.rootLayout = rootLayout;
    }
}
