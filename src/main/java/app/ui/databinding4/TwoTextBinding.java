/*
 * Abstract data binding that keeps the first two of its three TextView arguments as public final
 * title and subtitle fields after ViewDataBinding receives the component, root and local field
 * count.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, TextView div2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
