/*
 * Typed data-binding holder for a layout built around animation views, exposing a frame container,
 * a cancel button, an icon image, a label and a description text view. The three-argument inflate
 * picks DataBindingUtil's default component and delegates to the deprecated four-argument form,
 * which inflates ResourceIdSetB.resIdB22 and casts the result.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids2.ResourceIdSetB;
import androidx.databinding.DataBindingUtil;

public abstract class LottieItemBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatButton cancelButton;
    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;
    public final TextView descText;

    /**
     * Each exposed field is final and set only here, so its reference stays fixed for the life of
     * the binding.
     */
    public LottieItemBinding(Object localFieldId, View root, int localFieldCount, FrameLayout container,
            LottieAnimationView lottieView, AppCompatButton cancelButton, AppCompatImageView iconImage, LottieAnimationView guideTopImg, LottieAnimationView hand, LottieAnimationView hand1,
            AppCompatTextView labelText, TextView descText) {
        super(localFieldId, root, localFieldCount);
        this.container = container;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.descText = descText;
    }

    @Deprecated
    public static LottieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when ResourceIdSetB.resIdB22 generates this binding class or a
        // subclass; otherwise ClassCastException is thrown.
        return (LottieItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIdSetB.resIdB22, root,
                attachToRoot, component);
    }

    public static LottieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
