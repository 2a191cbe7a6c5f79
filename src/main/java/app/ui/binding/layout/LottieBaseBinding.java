/*
 * Abstract data-binding base whose constructor takes seven view arguments but passes only the
 * component, root view and ID on to ViewDataBinding, so it adds no view fields of its own.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public LottieBaseBinding(Object bindingComponent, View componentView, int componentId, TextView actionText, ImageView cardView, FrameLayout footerView, TextView footerIcon,
                                TextView indicatorView, ImageView lottieView, LottieAnimationView progressView) {
        super(bindingComponent, componentView, componentId);

    }
}
