/*
 * An abstract holder of the page's view references. Every field is final and set once in the
 * protected constructor, so a concrete binding must resolve all eleven views before calling super.
 * The constructor takes the views by position, and several share a type (two LottieAnimationView,
 * two ConstraintLayout). Swapping those arguments still compiles but wires the wrong view.
 */
package app.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Binding base of the health home B page (vest_main_view_home): the run home layout it includes
 * (MultiImageBinding) inside runContainer, and the views around it. RunFragmentBinding passes
 * the views in this order.
 */
public abstract class RunPageBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final LottieAnimationView topAnimation;
    public final AutoInsetView insetView;
    public final RelativeLayout rootLayout;
    public final ConstraintLayout headerLayout;
    /**
     * This is the included layout's binding, not a view; that layout's own views are reached
     * through it.
     */
    public final ProgressBinding MultiImageBinding;
    public final AppCompatTextView titleText;
    public final TextView stepsText;
    public final NestedScrollView runContainer;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView bottomAnimation;

    protected RunPageBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backIcon, LottieAnimationView topAnimation, AutoInsetView insetView,
            RelativeLayout rootLayout, ConstraintLayout headerLayout, ProgressBinding multiImageBinding,
            AppCompatTextView titleText, TextView stepsText, NestedScrollView runContainer,
            ConstraintLayout contentLayout, LottieAnimationView bottomAnimation) {
        // localFieldCount is passed to ViewDataBinding unchanged and sizes its table of observed
        // fields. The assignments that follow only store references and touch no view.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.topAnimation = topAnimation;
        this.insetView = insetView;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.MultiImageBinding = multiImageBinding;
        this.titleText = titleText;
        this.stepsText = stepsText;
        this.runContainer = runContainer;
        this.contentLayout = contentLayout;
        this.bottomAnimation = bottomAnimation;
    }
}
