/*
 * Abstract binding base for a list row with an icon and title and subtitle text views, bound to a
 * ListItem held in mAboutItem. inflate uses the default binding component, and setAboutItem is
 * left to a subclass such as ItemLoadingBinding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.channel.lookup.ListItem;

public abstract class ItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public ListItem mAboutItem;

    public ItemBinding(Object component, View root, int index, ImageView icon, TextView title, TextView subtitle) {
        super(component, root, index);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout LayoutIds.layoutDialog and returns the binding the data-binding runtime
        // creates for it.
        return ViewDataBinding.inflateInternal(inflater, app.lifecycle3.LayoutIds.layoutDialog, root, attachToRoot, component);
    }

    public abstract void setAboutItem(ListItem AboutItem);
}
