/*
 * Abstract data binding holding six views of a progress and status layout as public final fields:
 * a ProgressBar, an icon, three TextViews and a Lottie animation view. The constructor passes the
 * component, root and local field count to ViewDataBinding and then stores each view argument in
 * the field of the same name, so a subclass must supply them in that parameter order.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProgressStatusBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final LottieAnimationView animationView;

    public ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, ImageView iconImage, TextView titleText,
            TextView subtitleText, TextView statusText, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.animationView = animationView;
    }
}
