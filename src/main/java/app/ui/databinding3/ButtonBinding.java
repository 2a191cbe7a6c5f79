/*
 * Exposes the confirm button and footer layout of a button layout as public final fields, filled
 * once by a subclass through the constructor.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ButtonBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final ConstraintLayout footerLayout;

    /**
     * The order is fixed: confirmButton first, footerLayout second, then three views this class
     * does not keep.
     */
    public ButtonBinding(Object compWrapper, View compRoot, int localFieldCount,
                         AppCompatButton confirmButton,
                         ConstraintLayout footerLayout,
                         LottieAnimationView animationView,
                         AppCompatTextView primaryText,
                         AppCompatTextView secondaryText) {
        super(compWrapper, compRoot, localFieldCount);
        this.confirmButton = confirmButton;
        this.footerLayout = footerLayout;
    }
}
