/*
 * Abstract base that keeps the cash button's action button, text and image as public fields. It
 * has no inflate method of its own and refuses every variable id.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CashButtonBindingImpl2: the cash button's image, action button and text, in the order
 * the implementation hands them on.
 */
public abstract class ConfigValuesKt extends ViewDataBinding {
    public final AppCompatButton cashButtonAction;
    public final AppCompatTextView cashButtonText;
    public final AppCompatImageView cashButtonImage;

    /**
     * The three arguments have different view classes, so a misordered call fails to compile
     * instead of mixing the views up.
     */
    protected ConfigValuesKt(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton cashButtonAction, AppCompatTextView cashButtonText,
            AppCompatImageView cashButtonImage) {
        super(bindingComponent, root, localFieldCount);
        this.cashButtonAction = cashButtonAction;
        this.cashButtonText = cashButtonText;
        this.cashButtonImage = cashButtonImage;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
