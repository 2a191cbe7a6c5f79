/*
 * Abstract data-binding base that exposes a layout's left and right FrameLayout views as final
 * fields. The constructor fills them once, after the superclass has recorded the root view.
 */
package app.databinding.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout leftFrame, FrameLayout rightFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
