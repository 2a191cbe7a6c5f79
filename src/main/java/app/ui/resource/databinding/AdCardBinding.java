/*
 * Abstract data-binding base for an ad card layout: the subclass passes every located view, and
 * the constructor forwards the component, root and index to ViewDataBinding and keeps five of the
 * views, the item list among them, as public final fields.
 */
package app.ui.resource.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdCardBinding extends ViewDataBinding {
    public final TextView headerText;
    public final TextView footerText;
    public final TextView statusText;
    public final RecyclerView itemList;
    public final TextView actionText;

    public AdCardBinding(Object dataBindingComponent, View root, int index, TextView headerText, TextView titleText, TextView footerText, TextView statusText, RecyclerView itemList, ImageView iconImage, TextView subtitleText, TextView actionText, ImageView closeIcon) {
        // Each field takes its argument unchanged, so a view missing from the layout yields a null
        // field.
        super(dataBindingComponent, root, index);
        this.headerText = headerText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.itemList = itemList;
        this.actionText = actionText;
    }
}
