/*
 * Declares the abstract binding for a title-and-value row. It keeps the two text views as public
 * final fields and accepts no binding variables.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    /**
     * Passes obj, view and i unchanged to ViewDataBinding. A subclass must pass the title view
     * before the value view, because both have the same type.
     */
    public TitleValueBinding(Object obj, View view, int i, AppCompatTextView titleText, AppCompatImageView appCompatImageView, AppCompatTextView valueText) {
        super(obj, view, i);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
