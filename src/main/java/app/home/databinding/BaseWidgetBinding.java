/*
 * Abstract data-binding base for a widget or card layout: the subclass finds the views, and the
 * constructor forwards the component, root and index to ViewDataBinding and keeps six views as
 * public final fields. CardBinding is one such subclass, filling them from its bindings array.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWidgetBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final AppCompatTextView actionText;
    public final TextView statusText;

    public BaseWidgetBinding(
            Object dataBindingComponent,
            View root,
            int index,
            ImageView badgeImage,
            ConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText,
            ImageView iconImage,
            AppCompatTextView actionText,
            TextView statusText
    ) {
        // Fields take their arguments without checks, so a view the subclass failed to find leaves
        // its field null.
        super(dataBindingComponent, root, index);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.statusText = statusText;
    }
}
