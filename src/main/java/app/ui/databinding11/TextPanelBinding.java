/*
 * Abstract binding base that stores an action text view, a content constraint layout, and subtitle
 * and title text views as public final fields. The constructor forwards the component, root and
 * field count to ViewDataBinding and keeps each view argument in the field of the same name, so
 * the references never change after construction.
 */
package app.ui.databinding11;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatTextView actionText, ConstraintLayout contentLayout,
                            AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
