/*
 * Keeps a list header's button and three text views as public final fields; a subclass finds them
 * and passes them in once. Nothing here holds a model or writes to the views, so their texts and
 * the button's click are set by code outside this class.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A list header's binding (ItemHeaderBinding): the action, count and description texts and the
 * header button.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final Button headerButton;
    public final TextView headerCountView;
    public final TextView headerActionView;
    public final TextView headerDescView;

    protected HeaderBaseBinding(Object component, View root, int localFieldCount, Button headerButton,
            TextView headerCountView, TextView headerActionView, TextView headerDescView) {
        super(component, root, localFieldCount);
        this.headerButton = headerButton;
        this.headerCountView = headerCountView;
        this.headerActionView = headerActionView;
        this.headerDescView = headerDescView;
    }
}
