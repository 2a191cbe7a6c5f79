/*
 * Holds an icon image, a Lottie animation and a title text view as public fields for layout
 * bindings, passing the root and local field count on to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    /**
     * Parameter order is icon, animation, title, unlike the field declarations.
     */
    public BaseLayoutBinding2(Object e, View root, int localFieldCount, AppCompatImageView iconView, LottieAnimationView animationView, AppCompatTextView titleView) {
        super(e, root, localFieldCount);
        this.iconView = iconView;
        this.animationView = animationView;
        this.titleView = titleView;
    }

}
