/*
 * Declares the abstract binding base that BorderLayoutBindingImpl extends. It forwards the
 * component, root and field count to ViewDataBinding, then keeps three container views as final
 * fields.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RunningBorderBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLayout;

    public RunningBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RunningBorderView background, FrameLayout frameLayout, ConstraintLayout constraintLayout,
        RelativeLayout relativeLayout) {
        // BorderLayoutBindingImpl passes its root view as relativeLayout and clears that view's
        // tag after this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
    }

}
