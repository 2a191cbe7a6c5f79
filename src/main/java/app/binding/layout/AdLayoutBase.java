package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base class for a layout binding with three text views.
 */
public abstract class AdLayoutBase extends ViewDataBinding {
    /**
     * Status text view.
     */
    public final AppCompatTextView statusText;

    /**
     * Root layout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Title text view.
     */
    public final AppCompatTextView titleText;

    /**
     * Action text view.
     */
    public final AppCompatTextView actionText;

    /**
     * Constructor.
     *
     * @param dataBindingComponent DataBinding component.
     * @param root                 Root view.
     * @param localFieldCount      Number of observed local fields.
     * @param statusText           Status text view.
     * @param rootLayout           Root layout.
     * @param titleText            Title text view.
     * @param actionText           Action text view.
     */
    public AdLayoutBase(
        Object dataBindingComponent,
        View root,
        int localFieldCount,
        AppCompatTextView statusText,
        ConstraintLayout rootLayout,
        AppCompatTextView titleText,
        AppCompatTextView actionText
    ) {
        // localFieldCount is the number of observable fields the base class tracks. The subclass
        // shown passes 0.
        super(dataBindingComponent, root, localFieldCount);
        // Each field is final and set only here. Each one is the view the subclass cast from its
        // bindings slot, and a cast fails at construction if the layout holds another view type.
        this.statusText = statusText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionText = actionText;
    }
}
