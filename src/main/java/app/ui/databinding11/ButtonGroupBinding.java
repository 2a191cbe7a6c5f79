/*
 * Abstract data-binding base for a layout holding a button, its text, an icon, a progress bar and
 * a constraint group; the constructor forwards only the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.databinding11;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGroupBinding extends ViewDataBinding {
    public ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton button, AppCompatTextView buttonText, Group buttonPanel,
                              AppCompatImageView buttonIcon, ProgressBar buttonProgress) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
