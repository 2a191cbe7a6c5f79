/*
 * Abstract data-binding base for a layout with an icon and two text views, bound to an
 * AboutFragment.AboutItem. Callers get an instance through inflate, which passes the default
 * binding component and layout LayoutIds.layoutFooter to the data-binding runtime. A concrete
 * subclass implements setAboutItem.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.ui.about.AboutFragment;

public abstract class AboutBinding2 extends ViewDataBinding {

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Holds the item that getAboutItem returns; nothing in this class assigns it, so it stays null
     * unless a subclass sets it.
     */
    public AboutFragment.AboutItem aboutItem;

    /**
     * Only icon, title and subtitle become fields; the barrier argument is accepted but not
     * stored.
     */
    public AboutBinding2(Object component, View root, int index, ImageView icon, Barrier barrier, TextView title, TextView subtitle) {
        super(component, root, index);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
    public static AboutBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutBinding2 inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.layoutFooter and returns the binding the runtime creates for it, cast
        // to this type.
        return ViewDataBinding.inflateInternal(inflater, app.lifecycle3.LayoutIds.layoutFooter, root, attachToRoot, component);
    }

    public abstract void setAboutItem(AboutFragment.AboutItem AboutItem);

    public AboutFragment.AboutItem getAboutItem() {
        return aboutItem;
    }
}
