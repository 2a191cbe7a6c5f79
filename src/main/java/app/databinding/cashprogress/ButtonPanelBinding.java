/*
 * Forwards only the binding component, root and field count to ViewDataBinding. The five view
 * arguments are not stored, so the views can only be reached through the root. setVariable refuses
 * every id.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of ButtonPanelBindingImpl; the mapper of com.mc.cpyr.lib_common builds it. Only the root is used. */
public abstract class ButtonPanelBinding extends ViewDataBinding {

    public ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView secondImage, android.widget.TextView secondText
            , android.widget.ImageView thirdImage, android.widget.TextView firstText, android.widget.ImageView firstImage) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
