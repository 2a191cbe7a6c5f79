/*
 * Abstract data-binding base that holds one button, one icon image and two text views as public
 * final fields. The subclass constructor fills them, so callers reach these views directly without
 * looking them up.
 */
package app.ui.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Parameters are stored in order: image becomes icon, label becomes titleText, and divider
     * becomes subtitleText.
     */
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatImageView image, AppCompatTextView label, AppCompatTextView divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = image;
        this.titleText = label;
        this.subtitleText = divider;
    }
}
