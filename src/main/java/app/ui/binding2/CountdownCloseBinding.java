/*
 * Declares the abstract binding for a dialog with a count-down close view, three step marks and
 * the lines between them. It keeps eight of its seventeen views as fields for code that styles
 * them. There is no inflate helper, so an instance comes only from a subclass constructor fed by a
 * mapper.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Base of LayoutBinding11 (a dialog with a count-down close, three step marks and their dividers):
 * the views it styles, among those it passes in this order.
 */
public abstract class CountdownCloseBinding extends ViewDataBinding {
    /**
     * The eight views kept for callers: the button, the root, three texts and three divider lines.
     */
    public final AppCompatButton confirmButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    /**
     * Of the seventeen views passed, the count-down close, both images and nine texts are dropped.
     * Arguments are matched only by position, so many same-typed texts in a row mean a swapped
     * pair would compile and still wire the wrong view.
     */
    public CountdownCloseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton confirmButton, CountDownCloseView countdownClose, AppCompatImageView topImage,
            AppCompatImageView bottomImage, ConstraintLayout rootLayout, AppCompatTextView hintText,
            AppCompatTextView titleText, AppCompatTextView actionText, AppCompatTextView subtitleText,
            AppCompatTextView tipText, AppCompatTextView headerText, AppCompatTextView headerSubText,
            AppCompatTextView amountLabel, AppCompatTextView amountText, View topDivider, View middleDivider,
            View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Always false, so any variable set on this binding is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
