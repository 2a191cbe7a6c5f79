/*
 * Passes the component, root and field count up to ViewDataBinding and keeps one view reference.
 * The button, two images and three texts are reachable only through the root.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of CashPanelBindingImpl; the mapper of com.mc.cpyr.lib_common builds it. Of the views passed in, only panelLayout (the root) is kept. */
public abstract class CashPanelBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;

    /**
     * panelLayout is the fourth argument and the only ConstraintLayout, so passing another view
     * type there fails to compile.
     */
    public CashPanelBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton button, androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatImageView icon
            , androidx.constraintlayout.widget.ConstraintLayout panelLayout, androidx.appcompat.widget.AppCompatTextView thirdText, androidx.appcompat.widget.AppCompatTextView secondText
            , androidx.appcompat.widget.AppCompatTextView firstText) {
        super(bindingComponent, root, localFieldCount);
        this.panelLayout = panelLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
