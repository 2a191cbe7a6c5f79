package app.core.feature.share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the feed's three-image row (layout_item): two texts over a row of three images. */
public abstract class MultiImageBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final View imageRow;
    public final ImageView imageLeft;
    public final ImageView imageCenter;
    public final ImageView imageRight;

    public MultiImageBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView titleText, TextView subtitleText, View imageRow,
                             ImageView imageLeft, ImageView imageCenter, ImageView imageRight) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageRow = imageRow;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
    }
}
