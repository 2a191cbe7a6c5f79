package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included empty/error panel (layoutWrapper): its root shows when a page has nothing
 * to show and reloads when tapped, with an image and a text.
 */
public abstract class ItemViewModel extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout emptyView;
    public final TextView titleText;

    /** Order as TitleBarBinding passes them: image, root, text. */
    public ItemViewModel(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, ConstraintLayout emptyView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }
}
