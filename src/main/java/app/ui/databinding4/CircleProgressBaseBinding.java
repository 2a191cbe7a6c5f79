/*
 * Holds the typed view references for a circular-progress layout so that subclasses can pass views
 * from their binding slots. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores the views in final fields that are assigned once.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.RebHubCircleProgressView;

public abstract class CircleProgressBaseBinding extends ViewDataBinding {
    public final RebHubCircleProgressView circleProgress;
    public final TextView statusText;
    public final ImageView iconImage;
    public final LottieAnimationView animationView;
    public final TextView labelText;

    /**
     * Each view argument must already be cast by the caller. This class does no lookup of its own.
     */
    public CircleProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout circleContainer
        , RebHubCircleProgressView circleProgress
        , TextView statusText
        , ImageView iconImage
        , LottieAnimationView animationView
        , TextView labelText
    ) {
        // Must come first. It sets up the base binding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.labelText = labelText;
    }

}
