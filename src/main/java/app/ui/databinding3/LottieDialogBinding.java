/*
 * Typed data-binding holder for a dialog-style layout that contains an animation view, keeping a
 * frame container, an action button, title and subtitle text views and a constraint layout as
 * public final fields. The three-argument inflate passes DataBindingUtil's default component to
 * the four-argument inflate, which builds the layout ResourceIdSetB.resIdB20 through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids2.ResourceIdSetB;
import androidx.databinding.DataBindingUtil;

public abstract class LottieDialogBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;

    public LottieDialogBinding(Object localFieldId, View root, int localFieldCount, FrameLayout container,
            AppCompatButton actionButton, AppCompatTextView cancelButton, LottieAnimationView lottieView,
            AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView subtitleText,
            AppCompatImageView lottieTopImg, AppCompatTextView bottomActionButton) {
        // The base constructor gets only the binding component, root view and count of observed
        // local fields; the view fields are assigned afterwards, so they are still null while
        // super() runs.
        super(localFieldId, root, localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

    @Deprecated
    public static LottieDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides, as with LayoutInflater, whether the new tree is added to root or
        // root only supplies layout parameters.
        return (LottieDialogBinding)ViewDataBinding.inflateInternal(inflater, ResourceIdSetB.resIdB20, root,
                attachToRoot, component);
    }

    public static LottieDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
