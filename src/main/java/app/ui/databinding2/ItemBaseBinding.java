/*
 * Holds the tab badge views as final public fields. The constructor assigns them once from views
 * that a subclass has looked up; the base adds no binding logic of its own.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The bottom-tab badge view's binding (BadgeView): the icon, the tab name, the unread count and
 * the red dot.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final View divider;

    public ItemBaseBinding(Object component, View root, int localFieldCount,
            ImageView icon, TextView subtitle, TextView title, View divider) {
        // localFieldCount goes to ViewDataBinding unchanged; ItemBinding passes 0.
        super(component, root, localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.divider = divider;
    }
}
