/*
 * Abstract binding for a layout made of a frame container and an included toolbar section. The
 * section's own binding, a LinearToolbarLayoutBinding, is exposed as toolbarInclude, and
 * subclasses supply both through the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final app.databinding3.LinearToolbarLayoutBinding toolbarInclude;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , FrameLayout container
        , app.databinding3.LinearToolbarLayoutBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarInclude = toolbarInclude;
    }
}
