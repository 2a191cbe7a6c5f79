/*
 * Abstract data-binding class for the countdown-close banner layout, publishing five of its views
 * as final fields. Callers use inflate, which supplies the library's default binding component to
 * inflateWithObject. That method has ViewDataBinding.inflateInternal inflate
 * LayoutIds.layoutCountdownClose and casts the returned binding to this type. The fields are set
 * once in the constructor and do not change afterward.
 */
package app.databinding.layout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids5.LayoutIds;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import androidx.databinding.DataBindingUtil;

public abstract class CountdownBannerBinding extends ViewDataBinding {

    /** The iv icon view. */
    public final AppCompatImageView iconView;

    /** The content frame. */
    public final FrameLayout contentFrame;

    /** The second count down close view. */
    public final CountDownCloseView closeView;

    /** The title root. */
    public final TextView primaryText;

    /** The subtitle. */
    public final TextView secondaryText;

    /**
     * Receives ten views but keeps only five: the icon, the content frame, the close view, and the
     * title and subtitle, which are stored as primaryText and secondaryText.
     */
    public CountdownBannerBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconView,
            ConstraintLayout contentContainer,
            FrameLayout contentFrame,
            CountDownCloseView closeView,
            LinearLayout bannerContainer,
            LottieAnimationView animationView,
            TextView titleView,
            TextView tvSubTitle,
            TextView hintView,
            TextView buttonText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.closeView = closeView;
        this.primaryText = titleView;
        this.secondaryText = tvSubTitle;
    }

    @Deprecated
    public static CountdownBannerBinding inflateWithObject(LayoutInflater inflater,
            ViewGroup parentView, boolean b,
            Object inflateWithImagesObj
    ) {
        // b is forwarded as the attach-to-parent flag; the cast throws ClassCastException if the
        // binding made for this layout is not a CountdownBannerBinding.
        CountdownBannerBinding binding = (CountdownBannerBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.layoutCountdownClose, parentView, b,
                inflateWithImagesObj);

        return binding;
    }

    public static CountdownBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parentView, boolean b
    ) {
        // This is the entry point to prefer, since inflateWithObject is deprecated.
        return inflateWithObject(inflater,
                parentView,
                b, DataBindingUtil.getDefaultComponent());
    }
}
