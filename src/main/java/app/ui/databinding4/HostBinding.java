/*
 * Abstract binding that holds the withdrawal, progress and timing views for the layout
 * LayoutIds.fragment_video_money_home. Subclasses pass the views they map from the layout. The
 * static inflate method inflates that layout and returns its binding typed as HostBinding.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids3.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.ProgressRedHub;
import com.lc.main.widgets.TimingBoxView;
import com.lc.main.widgets.TopWithdrawalView;

public abstract class HostBinding extends ViewDataBinding {
    public final TopWithdrawalView withdrawalView;
    public final ProgressRedHub progressView;
    public final TimingBoxView timingBoxView;

    /**
     * Takes progressToggle and statusOverlay in addition to the three stored views. Only
     * withdrawalView, progressView and timingBoxView are kept as fields.
     */
    public HostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopWithdrawalView withdrawalView
        , ProgressRedHub progressView
        , LottieAnimationView progressToggle
        , TimingBoxView timingBoxView
        , FrameLayout statusOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawalView = withdrawalView;
        this.progressView = progressView;
        this.timingBoxView = timingBoxView;
    }

    /**
     * Inflates the video tab's layout with the default binding component (HostViewModel calls it).
     */
    public static HostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters. The returned binding is cast to HostBinding, so a binding of
        // another type for this layout fails with ClassCastException.
        return ViewDataBinding.<HostBinding>inflateInternal(inflater, LayoutIds.fragment_video_money_home,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
