/*
 * Abstract binding base whose constructor accepts an animation view and a title view, and passes
 * the component, root and count on to ViewDataBinding.
 */
package app.wallet.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

    public AnimationBinding(Object obj, View view, int i, LottieAnimationView animView, TextView titleView) {
        super(obj, view, i);
    }

}
