/*
 * Declares the title page's eleven views as final fields and holds a TimeWidget as the page's view
 * model. A generated subclass passes the views in constructor order and implements setViewModel.
 * getViewModel reads mViewModel, so it returns whatever the subclass stored there, or null before
 * that.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.romainpiel.shimmer.ShimmerTextView;
import com.vellafen.openlib.widget.EmptyStatusBarView;

import app.clock.widget.TimeWidget;

/**
 * A title page's binding under a status-bar spacer: three texts bound to a TimeWidget, an ad
 * frame, a shimmering title and two icons.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final EmptyStatusBarView statusBar;
    public final FrameLayout adContainer;
    public final TextView statusText;
    public final View divider;
    public final ShimmerTextView titleShimmer;
    public final ImageView closeIcon;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView actionText;

    /**
     * Protected so that the subclass's setViewModel can write it. It stays null until a view model
     * is set.
     */
    protected TimeWidget mViewModel;

    /**
     * statusText, subtitleText, titleText and actionText are all TextView, and closeIcon and
     * iconView are both ImageView. Swapping two of them still compiles but silently fills the
     * wrong fields.
     */
    protected BaseTitleBinding(Object component, View root, int localFieldCount,
            EmptyStatusBarView statusBar, FrameLayout adContainer, TextView statusText, View divider,
            ShimmerTextView titleShimmer, ImageView closeIcon, TextView subtitleText, ImageView iconView,
            LinearLayout contentLayout, TextView titleText, TextView actionText) {
        super(component, root, localFieldCount);
        this.statusBar = statusBar;
        this.adContainer = adContainer;
        this.statusText = statusText;
        this.divider = divider;
        this.titleShimmer = titleShimmer;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(TimeWidget viewModel);

    public TimeWidget getViewModel() {
        return mViewModel;
    }
}
