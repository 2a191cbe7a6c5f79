/*
 * Keeps the ConstraintLayout container of a lottie overlay layout as its one field; instances come
 * only from subclass constructors.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    /**
     * The container is the fourth argument after the root view and field count; callers must keep
     * this order.
     */
    public LottieOverlayBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.container = constraintLayout;
    }
}
