/*
 * Declares the abstract binding for the qualification dialog and keeps only its confirm button and
 * root layout as fields. A subclass supplies the seven views in a fixed order, and inflate goes
 * through the library's default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.core.modules.mine.LayoutIds;

/**
 * Base of the red-five qualification dialog's binding (AppLogger): its confirm button and root,
 * among the views the binding passes in this order.
 */
public abstract class ButtonLottieBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final ConstraintLayout rootLayout;

    /**
     * The animation view and both texts are dropped after the call, so code that needs them must
     * look them up on the root itself.
     */
    public ButtonLottieBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton confirmButton, ConstraintLayout rootLayout, LottieAnimationView lottieView,
            AppCompatTextView text1, AppCompatTextView text2) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates the qualification dialog layout; the cast succeeds only when the mapper for that id
     * builds a subclass of this type.
     */
    public static ButtonLottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonLottieBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.getRedFiveQualificationDialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A false result for any id means the library treats the variable as not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
