/*
 * Declares the ad progress page's ten views as final fields, set once by a subclass, and carries a
 * TimeWidget view model. The subclass receives the views from its mapping and implements
 * setViewModel. getViewModel returns mViewModel, which is null until something stores a value
 * there.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

import app.clock.widget.TimeWidget;

/**
 * The ad progress page's binding (AdProgressFragment): the ad container, the progress animation
 * and percentage, the shaking title, the close button and three texts bound to a TimeWidget.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final FrameLayout flAdContainer;
    public final TextView progressPercent;
    public final LottieAnimationView animationView;
    public final TextView detailText;
    /**
     * Kept as a field, although a Barrier only positions other views in the ConstraintLayout and
     * draws nothing itself.
     */
    public final Barrier barrier;
    public final ImageView imgClose;
    public final ShimmerTextView tvTitleShakeView;
    public final TextView captionText;
    public final View dividerView;
    public final TextView buttonText;

    protected TimeWidget mViewModel;

    /**
     * detailText, progressPercent, captionText and buttonText are all TextView, so a caller
     * passing them out of order still compiles but fills the wrong fields.
     */
    protected HeaderBaseBinding(Object component, View root, int localFieldCount,
            FrameLayout flAdContainer, TextView progressPercent, LottieAnimationView animationView,
            TextView detailText, Barrier barrier, ImageView imgClose, ShimmerTextView tvTitleShakeView,
            TextView captionText, View dividerView, TextView buttonText) {
        super(component, root, localFieldCount);
        this.flAdContainer = flAdContainer;
        this.progressPercent = progressPercent;
        this.animationView = animationView;
        this.detailText = detailText;
        this.barrier = barrier;
        this.imgClose = imgClose;
        this.tvTitleShakeView = tvTitleShakeView;
        this.captionText = captionText;
        this.dividerView = dividerView;
        this.buttonText = buttonText;
    }

    public abstract void setViewModel(TimeWidget viewModel);

    public TimeWidget getViewModel() {
        return mViewModel;
    }
}
