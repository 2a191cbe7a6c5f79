/*
 * Declares the abstract binding for the awards-issued dialog and keeps four of its seven views:
 * the button, root, title and description. A subclass passes the views in a fixed order, and
 * inflate builds one from the layout id through the default component.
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
 * Base of the awards-issued dialog's binding (LayoutBinding6): its confirm button, root, title and
 * description, among the views the binding passes in this order.
 */
public abstract class LottieCardBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    /**
     * The animation view and the unit and value texts are passed but not kept, so they must be
     * looked up on the root if needed.
     */
    public LottieCardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton confirmButton, ConstraintLayout rootLayout, LottieAnimationView lottieView,
            AppCompatTextView titleText, AppCompatTextView unitText, AppCompatTextView valueText,
            AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Inflates the awards dialog layout; the cast holds only if the mapper for that id returns a
     * subclass of this type.
     */
    public static LottieCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LottieCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.redAwardsIssuedDialog,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any variable id is refused, so callers must set views directly.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
