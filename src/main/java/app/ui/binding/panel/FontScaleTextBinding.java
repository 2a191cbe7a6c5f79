/*
 * Declares an abstract data binding base that holds nine views of one layout as final fields. It
 * has no inflation helpers or binding logic. Subclasses pass in the views they map, and the
 * constructor forwards the component, root and local field count to ViewDataBinding first.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FontScaleTextBinding extends ViewDataBinding {
    public final FontScaleTextView titleText;
    public final FontScaleButton actionButton;
    public final ImageButton closeButton;
    public final RunningBorderView borderView;
    public final ImageView iconView;
    public final FontScaleTextView subtitleText;
    public final ImageView imageView;
    public final FontScaleTextView footerText;
    public final ConstraintLayout rootLayout;

    public FontScaleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontScaleTextView titleText, FontScaleButton actionButton, ImageButton closeButton,
        RunningBorderView borderView, ImageView iconView, FontScaleTextView subtitleText,
        ImageView imageView, FontScaleTextView footerText, ConstraintLayout rootLayout) {
        // Each field takes the parameter of the same name, so a subclass must pass views in the
        // declared order: title, action button, close button, border, icon, subtitle, image,
        // footer, root.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.borderView = borderView;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

}
