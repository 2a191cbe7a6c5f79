/*
 * Declares the abstract binding for an icon-and-label layout, holding two icons, two text views
 * and a divider. The constructor fills these fields once from the views a subclass passes in. It
 * has no inflate helper and accepts no binding variables.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final AppCompatTextView labelText;
    public final AppCompatTextView countText;
    public final View divider;

    /**
     * Passes obj, view and i unchanged to ViewDataBinding. The views are then stored by position,
     * so a subclass must pass the start icon before the end icon and the label before the count.
     */
    public IconLabelBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView endImage, AppCompatTextView labelText, AppCompatTextView countText, View divider) {
        super(obj, view, i);
        this.iconStart = appCompatImageView;
        this.iconEnd = endImage;
        this.labelText = labelText;
        this.countText = countText;
        this.divider = divider;
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
