/*
 * Abstract data-binding base for the button-countdown layout, subclassed by CountdownPageBinding.
 * It keeps five of the eight views handed to its constructor as public final fields. inflate
 * passes the default binding component to the deprecated inflateWithObject. That method inflates
 * LayoutIds.layoutButtonCountdown through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package app.databinding.layout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids5.LayoutIds;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import androidx.databinding.DataBindingUtil;

public abstract class PageEntity extends ViewDataBinding {

    /** The button view. */
    public final AppCompatButton buttonView;

    /** The constraint layout. */
    public final ConstraintLayout rootLayout;

    /** The frame layout. */
    public final FrameLayout frameLayout;

    /** The count down view. */
    public final CountDownCloseView countDownView;

    /** The description view. */
    public final AppCompatTextView descriptionView;

    /**
     * The image view, animation view and title view arguments are accepted but not stored, so they
     * cannot be reached through this class.
     */
    public PageEntity(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton buttonView,
            ConstraintLayout rootLayout,
            FrameLayout frameLayout,
            AppCompatImageView imageView,
            CountDownCloseView countDownView,
            LottieAnimationView animation,
            AppCompatTextView descriptionView,
            AppCompatTextView titleView) {
        // Because the fields are final, each must be assigned here, after the superclass
        // constructor has run.
        super(bindingComponent, root, localFieldCount);
        this.buttonView = buttonView;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.countDownView = countDownView;
        this.descriptionView = descriptionView;
    }

    @Deprecated
    public static PageEntity inflateWithObject(LayoutInflater inflater,
            ViewGroup parentView, boolean b,
            Object inflateWithImagesObj
    ) {
        // b is the attach-to-parent flag; if the binding created for the layout is not a
        // PageEntity, the cast throws ClassCastException.
        PageEntity entity = (PageEntity) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.layoutButtonCountdown, parentView, b,
                inflateWithImagesObj);

        return entity;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static PageEntity inflate(LayoutInflater inflater,
            ViewGroup parentView, boolean b
    ) {
        return inflateWithObject(inflater,
                parentView,
                b, DataBindingUtil.getDefaultComponent());
    }
}
