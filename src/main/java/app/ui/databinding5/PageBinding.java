/*
 * Abstract binding for a chat list page that keeps ten views as public fields, among them the
 * input field, the submit button, the RecyclerView, the state layout and two Lottie animations. It
 * holds a nullable ChatListViewModel and declares setViewModel for subclasses to implement. The
 * constructor takes seventeen view arguments and keeps ten of them.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.viewmodel.ChatListViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.flyco.roundview.RoundTextView;
import com.vellafen.baselib.view.state.StateLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class PageBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final RoundTextView submitButton;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LottieAnimationView emptyAnimation;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout containerLayout;
    // variables
    @Nullable
    public ChatListViewModel model;

    public PageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoInsetView headerBackCenter, ImageView backView, StateLayout footerErrorBinding
            , EditText inputField, ConstraintLayout contentLayout, RelativeLayout iconBinding
            , ConstraintLayout bottomLayout, TextView timeView, LottieAnimationView errorLayout
            , TextView detailView, ImageView cardBinding, Toolbar layoutToolbarBinding
            , RecyclerView listView, TextView nameView, RoundTextView submitButton
            , LottieAnimationView emptyAnimation, View countView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several fields are filled from arguments with other names: stateLayout from
        // footerErrorBinding, containerLayout from contentLayout, hintView from timeView,
        // loadingAnimation from errorLayout and dividerView from countView. Callers must pass
        // views in this positional order, because the parameter names do not match the fields they
        // fill.
        this.stateLayout = footerErrorBinding;
        this.inputField = inputField;
        this.containerLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.hintView = timeView;
        this.loadingAnimation = errorLayout;
        this.listView = listView;
        this.submitButton = submitButton;
        this.emptyAnimation = emptyAnimation;
        this.dividerView = countView;
    }

    /**
     * This method is abstract, and nothing in this class assigns the model field.
     */
    public abstract void setViewModel(@Nullable ChatListViewModel viewModel);
}
