/*
 * Abstract binding base that keeps an icon image, a content constraint layout and a title text
 * view as public final fields filled in by the constructor.
 */
package app.ui.databinding11;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView iconView, ConstraintLayout contentLayout,
                              AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // subtitleText is a constructor parameter but gets no field here, so it cannot be reached
        // through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
