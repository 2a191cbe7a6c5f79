/*
 * Passes the component, root and field count up to ViewDataBinding and drops the six view
 * arguments. Code reaches the two texts, two images, frame and content layout only through the
 * root.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of CashItemBindingImpl; the mapper of com.mc.cpyr.lib_common builds it. Only the root is used. */
public abstract class CashItemBinding extends ViewDataBinding {

    public CashItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView image, android.widget.ImageView icon, android.widget.FrameLayout frame
            , androidx.constraintlayout.widget.ConstraintLayout content, android.widget.TextView secondText, android.widget.TextView firstText) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
