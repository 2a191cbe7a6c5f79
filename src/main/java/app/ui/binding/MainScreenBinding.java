/*
 * Gives typed access to the main screen's header, content, panel, footer and overlay containers,
 * its buttons and text views, two Lottie animations and the RecyclerView. Being abstract with no
 * inflate helper, it is built only by subclass constructors, which pass the views positionally.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MainScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final ConstraintLayout panel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Fields are filled strictly by argument position, with types interleaved: the first text view
     * is title but the third is subtitle, the four ConstraintLayouts become header, footer,
     * content and panel in that order, the two buttons become actionButton and secondaryButton,
     * and the two LottieAnimationViews become animation and loadingAnimation. A caller that swaps
     * arguments of the same type compiles fine but wires the wrong views, so check each position
     * against this list.
     */
    public MainScreenBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, FrameLayout frameLayout, View view2, LottieAnimationView lottieAnimationView2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView5, AppCompatButton appCompatButton2, RecyclerView recyclerView2, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.title = appCompatTextView;
        this.animation = lottieAnimationView;
        this.header = constraintLayout;
        this.subtitle = appCompatTextView3;
        this.actionButton = appCompatButton;
        this.footer = constraintLayout2;
        this.overlay = frameLayout;
        this.loadingAnimation = lottieAnimationView2;
        this.content = constraintLayout3;
        this.panel = constraintLayout4;
        this.secondaryButton = appCompatButton2;
        this.recyclerView = recyclerView2;
    }
}
