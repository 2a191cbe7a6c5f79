/*
 * Abstract binding for a layout with a container frame, a RecyclerView, a title text and a
 * TextToolbar, all stored as public final fields. The static inflate uses the default binding
 * component and routes through inflateWithTag. inflateWithTag inflates LayoutIds.layoutItem into
 * container and attaches it only when attachToParent is true.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.res3.LayoutIds;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerList;
    public final AppCompatTextView title;
    public final TextToolbar toolbar;

    /**
     * recyclerToolbar is accepted but not stored, so it can only be reached through the view tree.
     */
    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AutoInsetView recyclerToolbar, RecyclerView recyclerList, AppCompatTextView title, TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerList = recyclerList;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static RecyclerToolbarBinding inflateWithTag(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast requires that layoutItem produce this binding type; any other type throws
        // ClassCastException.
        return (RecyclerToolbarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutItem, container, attachToParent, component);
    }

    public static RecyclerToolbarBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflateWithTag(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
