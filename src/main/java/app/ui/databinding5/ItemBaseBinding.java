/*
 * Abstract binding base for a list item layout that passes the component, root and observed-field
 * count to ViewDataBinding. It exposes the title, subtitle, action and badge text views and the
 * Lottie animation view as public fields.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoInsetView actionView1, TextView titleView, ConstraintLayout loadingView
            , ImageView paidView, TextView pushView, TextView moreView
            , TextView timeView, TextView subtitleView, TextView actionView
            , TextView itemActionRight, LottieAnimationView animationView
            , TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the twelve view arguments only five are stored; actionView1, loadingView, paidView,
        // pushView, moreView, timeView and itemActionRight are not kept here.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.animationView = animationView;
        this.badgeView = badgeView;
    }
}
