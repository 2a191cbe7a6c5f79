/*
 * Gives typed access to the views of the count-down layout and a way to inflate it. Both static
 * inflate methods load LayoutIds.countDown through ViewDataBinding.inflateInternal, which creates
 * the concrete binding for that layout. That binding's constructor stores the sixteen views it
 * receives as public final fields. The three-argument inflate fills in the default
 * DataBindingComponent and forwards to the four-argument form, so both paths end in the same
 * inflateInternal call.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class CountDownBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView closeIcon;

    public final ConstraintLayout cardLayout;

    /**
     * Typed as CountDownCloseView, so callers can use that widget's own API without a cast.
     */
    public final CountDownCloseView countDownView;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView badgeIcon;

    public final LottieAnimationView animationView;

    public final View dividerTop;

    public final View dividerBottom;

    public final TextView titleText;

    public final TextView descText;

    public final AppCompatTextView primaryButtonText;

    public final AppCompatTextView secondaryButtonText;

    public final AppCompatTextView hintText;
    /**
     * Views arrive by position. The parameter animationView2 goes into the animationView field,
     * and the final extraText argument is accepted but kept in no field. Callers must still supply
     * all seventeen views in exactly this order.
     */
    public CountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContainer
            , ConstraintLayout contentLayout
            , AppCompatImageView closeIcon
            , ConstraintLayout cardLayout
            , CountDownCloseView countDownView
            , AppCompatImageView leftIcon
            , AppCompatImageView rightIcon
            , AppCompatImageView badgeIcon
            , LottieAnimationView animationView2
            , View dividerTop
            , View dividerBottom
            , TextView titleText
            , TextView descText
            , AppCompatTextView primaryButtonText
            , AppCompatTextView secondaryButtonText
            , AppCompatTextView hintText
            , TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.cardLayout = cardLayout;
        this.countDownView = countDownView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.animationView = animationView2;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.descText = descText;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.hintText = hintText;
    }

    @Deprecated
    public static CountDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot has the usual LayoutInflater meaning: when true the inflated layout is
        // added to root; otherwise root only supplies layout parameters.
        return inflateInternal(inflater, LayoutIds.countDown, root, attachToRoot, component);
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent().
     */
    public static CountDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
