/*
 * Abstract data binding that keeps two TextViews, passed as the first and third view arguments, as
 * public final fields after ViewDataBinding receives the component, root and local field count.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView iconImage, TextView subtitleText,
            RelativeLayout locationLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
