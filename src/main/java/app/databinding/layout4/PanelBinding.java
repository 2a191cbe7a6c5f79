/*
 * Abstract data-binding base that accepts fifteen views of a panel layout: containers, two images,
 * an animation view and seven text views. It forwards only the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding.layout4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PanelBinding extends ViewDataBinding {

    /**
     * None of the view arguments is kept, so this class exposes no view fields and offers no
     * inflate method of its own.
     */
    public PanelBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootContainer,
            ConstraintLayout bodyContainer,
            FrameLayout topContainer,
            ImageView topImage,
            ImageView bottomImage,
            FrameLayout bottomContainer,
            LinearLayout centerContainer,
            LottieAnimationView animationView,
            TextView primaryText,
            TextView secondaryText,
            TextView buttonText,
            TextView badgeText,
            TextView countdownPrefix,
            TextView valueText,
            TextView countdownSuffix) {
        super(bindingComponent, root, localFieldCount);
    }
}
