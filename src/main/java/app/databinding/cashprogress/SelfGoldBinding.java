/*
 * Declares the reward dialog's ten views as final fields. inflate is the entry point: it builds
 * the tree and wraps it in the generated implementation. The fields are set once in the
 * constructor from views the implementation supplies, in the order the constructor lists them.
 * Every variable id is rejected because the layout binds none.
 */
package app.databinding.cashprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/**
 * The reward dialog's binding (app.ad.dialog.RewardDialogFragment, layout ad_self_gold_dialog):
 * the native ad's container, the close icon, the coins and their multiple, the countdown, the
 * action button and the gold view. SelfGoldBindingImpl maps the views by their self_gold ids.
 */
public abstract class SelfGoldBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final AppCompatImageView closeView;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatTextView goldText;
    @NonNull public final AppCompatTextView countdownText;
    @NonNull public final AppCompatButton actionButton;
    @NonNull public final MySelfGoldView goldView;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView multipleText;
    @NonNull public final AppCompatTextView titleText;

    /**
     * Several arguments share a type (four AppCompatTextView and two AppCompatImageView). A caller
     * that swaps two of them still compiles but fills the wrong fields.
     */
    protected SelfGoldBinding(Object component, View root, int localFieldCount, FrameLayout adContainer,
            AppCompatImageView closeView, AppCompatImageView iconImage, AppCompatTextView goldText,
            AppCompatTextView countdownText, AppCompatButton actionButton, MySelfGoldView goldView,
            ConstraintLayout rootLayout, AppCompatTextView multipleText, AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.closeView = closeView;
        this.iconImage = iconImage;
        this.goldText = goldText;
        this.countdownText = countdownText;
        this.actionButton = actionButton;
        this.goldView = goldView;
        this.rootLayout = rootLayout;
        this.multipleText = multipleText;
        this.titleText = titleText;
    }

    @NonNull
    public static SelfGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflated with the parent but not attached, so the parent supplies the layout params. The
        // root is added by hand only when attach is true and parent is non-null, and is left
        // detached otherwise.
        View root = inflater.inflate(R.layout.ad_self_gold_dialog, parent, false);
        if (attach && parent != null) parent.addView(root);
        // The binding component is the process-wide default set through DataBindingUtil. It is
        // null when none has been set.
        return new SelfGoldBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
