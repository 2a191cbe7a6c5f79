/*
 * Abstract binding that stores a title TextView and a subtitle TextView that a subclass maps from
 * its layout.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiImageBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public MultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
    ) {
        // Sets up ViewDataBinding before the two final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
