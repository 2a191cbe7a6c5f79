/*
 * Holds seven final view references shared by panel bindings: a title, a subtitle, three images, a
 * row and the root layout. Subclasses find the views and pass them into the constructor, and the
 * fields are fixed once it returns.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBindingBase extends ViewDataBinding {

    public final ImageView iconLeft;
    
    public final ImageView iconMore;
    
    public final ImageView iconRight;
    
    public final ConstraintLayout rootLayout;
    
    public final LinearLayout actionRow;
    
    public final FontScaleTextView subtitleText;
    
    public final FontScaleTextView titleText;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in this order. HeaderPanelBinding, for instance, passes its slot 6 first as titleText and
     * its root last as rootLayout.
     */
    public PanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FontScaleTextView titleText,
            ImageView iconLeft,
            ImageView iconRight,
            ImageView iconMore,
            LinearLayout actionRow,
            FontScaleTextView subtitleText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconMore = iconMore;
        this.actionRow = actionRow;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
 
}
