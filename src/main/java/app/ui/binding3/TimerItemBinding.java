/*
 * Declares the abstract binding for the sleep result dialog and keeps an image, five texts, a
 * button and the panel. A subclass passes the views through the protected constructor, and inflate
 * builds one from the layout id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.LayoutIds;

/**
 * Base binding of the sleep result dialog (new_ten_sleep_fragment_result_dialog).
 */
public abstract class TimerItemBinding extends ViewDataBinding {
    public final AppCompatImageView statusImage;
    public final AppCompatTextView statusFirstText;
    public final AppCompatTextView statusSecondText;
    public final AppCompatTextView statusThirdText;
    public final AppCompatTextView statusFourthText;
    public final AppCompatTextView statusFifthText;
    public final AppCompatButton statusButton;
    public final ConstraintLayout statusLayout;

    /**
     * The parameter order differs from the field order: the fourth, third, fifth and second texts
     * come before the button, and the first text comes last. Because assignment is by parameter
     * name, a subclass must pass the views in this parameter order or the texts are swapped
     * silently.
     */
    protected TimerItemBinding(Object component, View root, int localFieldCount,
                               AppCompatImageView statusImage, AppCompatTextView statusFourthText,
                               AppCompatTextView statusThirdText, AppCompatTextView statusFifthText,
                               AppCompatTextView statusSecondText, AppCompatButton statusButton,
                               ConstraintLayout statusLayout, AppCompatTextView statusFirstText) {
        // Every view passed is stored; none is dropped.
        super(component, root, localFieldCount);
        this.statusImage = statusImage;
        this.statusFirstText = statusFirstText;
        this.statusSecondText = statusSecondText;
        this.statusThirdText = statusThirdText;
        this.statusFourthText = statusFourthText;
        this.statusFifthText = statusFifthText;
        this.statusButton = statusButton;
        this.statusLayout = statusLayout;
    }

    /**
     * Inflates the result dialog layout; the cast holds only if the mapper for that id builds a
     * subclass of this type.
     */
    public static TimerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (TimerItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.new_ten_sleep_fragment_result_dialog,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
