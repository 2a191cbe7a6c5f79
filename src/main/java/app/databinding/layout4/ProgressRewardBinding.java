/*
 * Abstract data-binding class for the step reward layout. The layout's views include several
 * constraint containers, two animation views, a FloatImageProgressBar and several text views.
 * Twelve of its twenty constructor views are stored as public final fields for callers. inflate
 * supplies the default binding component to the deprecated inflateWithObject, which inflates
 * LayoutIds.layoutStepReward through ViewDataBinding.inflateInternal and casts the returned
 * binding to this class. Every field is final and set in the constructor, so the views a caller
 * reads stay the same for the life of the binding.
 */
package app.databinding.layout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids5.LayoutIds;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.step_reward.view.widget.progress.FloatImageProgressBar;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingUtil;

public abstract class ProgressRewardBinding extends ViewDataBinding {

    /** The constraint layout. */
    public final ConstraintLayout leftContainer;

    /** The constraint layout2. */
    public final ConstraintLayout middleContainer;

    /** The constraint layout3. */
    public final ConstraintLayout rightContainer;

    /** The constraint layout4. */
    public final ConstraintLayout bottomContainer;

    /** The footer. */
    public final ConstraintLayout footerContainer;

    /** The image view animation. */
    public final LottieAnimationView leftAnimation;

    /** The image view animation2. */
    public final LottieAnimationView rightAnimation;

    /** The frame layout. */
    public final FrameLayout frameHolder;

    /** The iv step view. */
    public final ImageView logoImage;

    /** The linear layout. */
    public final LinearLayout linearHolder;

    /** The pb step view. */
    public final FloatImageProgressBar progressView;

    /** The title view. */
    public final TextView titleView;

    /**
     * Several arguments are accepted but not kept as fields: the root layout, the AutoInsetView,
     * the extra constraintLayout, and the hint, action, subtitle, unit and step text views. Of the
     * text views, only titleView is stored.
     */
    public ProgressRewardBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            ConstraintLayout leftContainer,
            ConstraintLayout middleContainer,
            ConstraintLayout rightContainer,
            ConstraintLayout bottomContainer,
            ConstraintLayout footerContainer,
            LottieAnimationView leftAnimation,
            LottieAnimationView rightAnimation,
            FrameLayout frameHolder,
            AutoInsetView imageView,
            ImageView logoImage,
            LinearLayout linearHolder,
            FloatImageProgressBar progressView,
            ConstraintLayout constraintLayout,
            TextView titleView,
            TextView hintView,
            TextView actionView,
            TextView subtitleView,
            TextView unitView,
            TextView tvStepView) {
        // The superclass must be constructed first; the twelve field assignments that follow run
        // in declaration order.
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.middleContainer = middleContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.footerContainer = footerContainer;
        this.leftAnimation = leftAnimation;
        this.rightAnimation = rightAnimation;
        this.frameHolder = frameHolder;
        this.logoImage = logoImage;
        this.linearHolder = linearHolder;
        this.progressView = progressView;
        this.titleView = titleView;
    }

    @Deprecated
    public static ProgressRewardBinding inflateWithObject(LayoutInflater inflater,
            ViewGroup parentView, boolean b,
            Object inflateWithImagesObj
    ) {
        // b is forwarded as the attach-to-parent flag; a binding for this layout that is not a
        // ProgressRewardBinding makes the cast throw ClassCastException.
        ProgressRewardBinding binding = (ProgressRewardBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.layoutStepReward, parentView, b,
                inflateWithImagesObj);

        return binding;
    }

    /**
     * Same as inflateWithObject, using DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static ProgressRewardBinding inflate(LayoutInflater inflater,
            ViewGroup parentView, boolean b
    ) {
        // The component passed on is whatever DataBindingUtil currently holds as its default,
        // which is null unless one has been set.
        return inflateWithObject(inflater,
                parentView,
                b, DataBindingUtil.getDefaultComponent());
    }
}
