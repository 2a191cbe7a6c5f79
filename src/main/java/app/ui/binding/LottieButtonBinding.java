/*
 * Exposes the button and ConstraintLayout container of the lottie-button layout as final fields.
 * Subclasses such as ShapedButtonBinding supply the views through the constructor; the static
 * inflate methods instead inflate LayoutIds.lottieButton and cast the framework's binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.main.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class LottieButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Argument order matters: ShapedButtonBinding passes mapped slot 1 as button and slot 0 as
     * container.
     */
    public LottieButtonBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.button = appCompatButton;
        this.container = constraintLayout;
    }

    /**
     * z decides whether the inflated view is attached to viewGroup; obj is the component passed on
     * to binding adapters.
     */
    @Deprecated
    @NonNull
    public static LottieButtonBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LottieButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.lottieButton, viewGroup, z, obj);
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent as the binding component.
     */
    public static LottieButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
