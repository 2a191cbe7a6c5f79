/*
 * Declares the abstract binding for the sleep tips dialog and keeps its text and its panel. A
 * subclass created by the mapper passes them in, and inflate builds one through the default
 * component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.LayoutIds;

/**
 * Base binding of the sleep tips dialog (new_ten_sleep_fragment_tips_dialog): a panel and its text.
 */
public abstract class HostBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final ConstraintLayout contentLayout;

    /**
     * Protected, so only a subclass constructs it; the text comes before the panel in the argument
     * list.
     */
    protected HostBinding(Object component, View root, int localFieldCount,
                          AppCompatTextView textView, ConstraintLayout contentLayout) {
        super(component, root, localFieldCount);
        this.textView = textView;
        this.contentLayout = contentLayout;
    }

    /**
     * Inflates the tips dialog layout; the cast holds only if the mapper for that id returns a
     * subclass of this type.
     */
    public static HostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (HostBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.new_ten_sleep_fragment_tips_dialog,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
