/*
 * Abstract data binding for a screen with a Toolbar over a RecyclerView, exposing an ImageView, a
 * title TextView, the list and the toolbar as public final fields once ViewDataBinding has the
 * component, root and local field count.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public final RecyclerView listView;

    public final Toolbar toolbar;

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mapView, TextView titleText, RecyclerView listView,
            Toolbar toolbar, AutoInsetView toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // iconImage is filled from the constructor argument named mapView.
        this.iconImage = mapView;
        this.titleText = titleText;
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
