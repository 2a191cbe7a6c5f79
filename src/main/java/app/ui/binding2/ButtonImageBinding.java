/*
 * Declares the abstract binding for the activity-end dialog layout and keeps three of its seven
 * views as public fields for callers to wire up. A concrete subclass maps the inflated tree and
 * passes the views to the constructor in a fixed order. The static inflate builds one through the
 * library's default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.modules.mine.LayoutIds;

/**
 * Base of the activity-end dialog's binding (run_mine_dialog_act_end; ShapedButtonBinding): its
 * confirm button, close icon and title, among the views the binding passes in this order.
 */
public abstract class ButtonImageBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    /**
     * The background image and the three extra texts are accepted only to keep the parameter order
     * and are not stored, so only the button, icon and title can be reached.
     */
    public ButtonImageBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backgroundImage, AppCompatButton confirmButton, AppCompatImageView iconImage,
            AppCompatTextView titleText, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Inflates the dialog layout; the cast holds only if the mapper registered for that layout id
     * returns a subclass of this type.
     */
    public static ButtonImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialogActEnd, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returning false for every id tells the library that no variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
