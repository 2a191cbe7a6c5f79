/*
 * Holds five views of a text panel layout as public final fields: root, label, icon, value and
 * caption. A subclass sets them once through the constructor, after ViewDataBinding receives the
 * component, root and local field count.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView labelText;
    public final ImageView iconView;
    public final AppCompatTextView valueText;
    public final TextView captionText;

    /**
     * Argument order matches field order. labelText and captionText share the TextView type, so
     * swapping them still compiles.
     */
    public TextPanelBinding(Object compWrapper, View compRoot, int localFieldCount,
                            ConstraintLayout rootLayout,
                            TextView labelText,
                            ImageView iconView,
                            AppCompatTextView valueText,
                            TextView captionText) {
        super(compWrapper, compRoot, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.captionText = captionText;
    }
}
