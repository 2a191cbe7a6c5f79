package app.core.feature.share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the feed's one-image row (layout_row_single_image): icon on the left, two texts. */
public abstract class SingleImageBinding extends ViewDataBinding {
    public final ImageView iconLeft;
    public final TextView titleText;
    public final TextView subtitleText;

    public SingleImageBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView iconLeft, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
