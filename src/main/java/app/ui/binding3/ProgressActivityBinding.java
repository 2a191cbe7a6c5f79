/*
 * Base class for bindings of a layout made of image views, text views, two ConstraintLayouts, a
 * RelativeLayout and a ProgressBarView. A subclass finds 25 views and passes them to the
 * constructor in a fixed order, and this class keeps eleven of them as public fields. Callers
 * reach the views through these fields, because setVariable accepts no variable.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.ProgressBarView;

public abstract class ProgressActivityBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the parameter of the same name. The same holds for every
     * field below.
     */
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView leftText;
    public final AppCompatImageView moreIcon;
    public final RelativeLayout contentContainer;
    public final ProgressBarView progressBar;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView rightText;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The parameter order is the contract with subclasses. A view passed in the wrong position is
     * stored in the wrong field without any error, as long as its type matches. Only the eleven
     * fields declared above are kept; this class does not store the other fourteen views.
     */
    public ProgressActivityBinding(Object component, View root, int viewCount,
                                   AppCompatImageView animationIcon,
                                   AppCompatImageView centerIcon,
                                   AppCompatImageView closeIcon,
                                   AppCompatImageView leftIcon,
                                   AppCompatImageView rightIcon,
                                   AppCompatImageView finalIcon1,
                                   AppCompatImageView finalIcon2,
                                   AppCompatImageView finalIcon3,
                                   AppCompatImageView shareIcon,
                                   AppCompatImageView moreIcon,
                                   AppCompatImageView finalIcon4,
                                   AppCompatImageView finalIcon5,
                                   AppCompatTextView startText,
                                   AppCompatTextView centerText,
                                   AppCompatTextView endText,
                                   AppCompatTextView finalText,
                                   AppCompatTextView titleText,
                                   AppCompatTextView subtitleText,
                                   ProgressBarView progressBar, ConstraintLayout layoutCenter,
                                   RelativeLayout contentContainer, AppCompatTextView leftText,
                                   AppCompatTextView rightText, ConstraintLayout toolbarLayout,
                                   AppCompatTextView toolbarTitle) {
        // The third argument is the number of observed local fields for the base class;
        // RunningInfoBinding passes 0.
        super(component, root, viewCount);
        this.closeIcon = closeIcon;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.moreIcon = moreIcon;
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.rightIcon = rightIcon;
        this.rightText = rightText;
        this.shareIcon = shareIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /** These layouts bind no variable through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, which tells the caller that the id was not handled.
        return false;
    }
}
