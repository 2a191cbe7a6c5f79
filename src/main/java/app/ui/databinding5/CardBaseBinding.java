/*
 * Keeps the card item's six views as public final fields, so callers read them without further
 * lookups. A subclass finds the views and passes them in once through the constructor. Nothing
 * here holds a model or writes to the views; text, images and clicks are set elsewhere.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

/** The card item's views, in the order that ItemCardBinding hands them over. */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView labelView;
    public final RoundTextView actionView;
    public final TextView cornerView;
    public final TextView nameView;
    public final TextView titleView;

    protected CardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView labelView, RoundTextView actionView, TextView cornerView,
            TextView nameView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelView = labelView;
        this.actionView = actionView;
        this.cornerView = cornerView;
        this.nameView = nameView;
        this.titleView = titleView;
    }
}
