/*
 * Abstract data binding exposing a RecyclerView, five TextViews, an action Button and a
 * ConstraintLayout from a list panel layout. The constructor forwards the component, root and
 * local field count to ViewDataBinding, then copies eight of its view arguments into public final
 * fields.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final Button actionButton;

    public final TextView countText;

    public final ConstraintLayout contentLayout;

    public final TextView footerText;

    public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View div, RecyclerView listView, TextView titleText, ImageView menuIcon,
            TextView headerText, TextView locationText, Button actionButton,
            TextView countText, ConstraintLayout contentLayout, TextView totalIcon,
            TextView dateText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleText = titleText;
        // subtitleText and timeText take the headerText and locationText arguments, so a subclass
        // must fill those parameter positions to set these two fields.
        this.subtitleText = headerText;
        this.timeText = locationText;
        this.actionButton = actionButton;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
