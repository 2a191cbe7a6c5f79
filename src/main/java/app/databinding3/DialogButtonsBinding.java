/*
 * Abstract data-binding base for a layout with a title, a message, two buttons and a barrier. A
 * subclass passes the views in through the constructor, and inflate creates one for
 * LayoutIds.layoutTip. The layout holds no variables, so setVariable turns down every id and
 * nothing is bound from code.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A message dialog with two buttons (the privacy consent dialog): title, message, and the left
 * (accept) and right (decline) buttons.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Barrier buttonBarrier;
    public final Button rightButton;
    public final TextView messageView;
    public final TextView titleView;

    public DialogButtonsBinding(Object component, View root, int localFieldCount, Button leftButton,
            Barrier buttonBarrier, Button rightButton, TextView messageView, TextView titleView) {
        super(component, root, localFieldCount);
        this.leftButton = leftButton;
        this.buttonBarrier = buttonBarrier;
        this.rightButton = rightButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * inflateInternal with the default component returns the binding class mapped to layoutTip.
     * When attachToRoot is false, the caller adds the root view itself.
     */
    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.lifecycle3.LayoutIds.layoutTip, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
