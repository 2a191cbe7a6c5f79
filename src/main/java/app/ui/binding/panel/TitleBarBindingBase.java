/*
 * Abstract base that keeps four final view references for a title bar: a title, a subtitle, an
 * icon and the root layout. Subclasses find the views and pass them in.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {

    public final ImageView iconLeft;
    
    public final ConstraintLayout rootLayout;
    
    public final FontScaleTextView subtitleText;
    
    public final FontScaleTextView titleText;

    /**
     * Subclasses must pass views in this order, which differs from the field declaration order.
     * TitleBarBinding2, for example, passes its slot 3 as titleText.
     */
    public TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FontScaleTextView titleText,
            ImageView iconLeft,
            FontScaleTextView subtitleText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
 
}
