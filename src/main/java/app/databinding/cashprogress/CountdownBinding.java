/*
 * Passes the component, root and field count to ViewDataBinding and stores one reference; the
 * other views stay reachable only through the root.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of CountdownBindingImpl; the mapper of com.mc.cpyr.lib_common builds it. Of the views passed in, only rootLayout is kept. */
public abstract class CountdownBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only the eighth argument, rootLayout, is stored; the four texts, two images and the close
     * view before it are not kept.
     */
    public CountdownBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView firstImage, androidx.appcompat.widget.AppCompatTextView thirdText, androidx.appcompat.widget.AppCompatImageView secondImage
            , androidx.appcompat.widget.AppCompatTextView secondText, androidx.appcompat.widget.AppCompatTextView fourthText, androidx.appcompat.widget.AppCompatTextView firstText
            , com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
