/*
 * An abstract holder for a ConstraintLayout root and three FontScaleTextView children. The
 * constructor only stores the views it is given, so a concrete subclass must locate them and pass
 * them in this order.
 */
package app.ui.binding.panel;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextLayoutBinding extends ViewDataBinding {
    public final FontScaleTextView captionText;
    public final FontScaleTextView linkText;
    public final FontScaleTextView footerText;
    public final ConstraintLayout rootLayout;

    /**
     * Each argument goes into the field with the same base name. Swapping two text arguments would
     * swap the views that callers reach through captionText, linkText and footerText.
     */
    public FourTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView captionText2, FontScaleTextView linkText2, FontScaleTextView footerText2, ConstraintLayout rootLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText2;
        this.linkText = linkText2;
        this.footerText = footerText2;
        this.rootLayout = rootLayout2;
    }
}
