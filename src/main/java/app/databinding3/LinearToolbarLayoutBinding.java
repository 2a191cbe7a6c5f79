/*
 * Abstract binding that holds a linear container and a toolbar. ToolbarOnlyBinding extends it, and
 * FrameBinding uses it as the type of its included toolbar section.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final Toolbar toolbar;

    public LinearToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , LinearLayout container
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
}
