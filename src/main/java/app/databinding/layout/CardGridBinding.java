/*
 * Declares the popup scene page's eight views as final fields, set once by a subclass. inflate
 * builds the page through the data binding library, which inflates the layout and picks the
 * binding class its mapper registers for that layout id. The object returned is therefore that
 * subclass, not this abstract type.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

/**
 * The popup scene page's binding (PopupScenesFragment): a card between a top and a bottom frame,
 * with an icon on either side.
 */
public abstract class CardGridBinding extends ViewDataBinding {
    public final FrameLayout frameBottom;
    public final FrameLayout frameTop;
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView iconView;
    public final TextView titleText;

    protected CardGridBinding(Object component, View root, int localFieldCount,
            FrameLayout frameBottom, FrameLayout frameTop, CardView cardView,
            ConstraintLayout containerLayout, ImageView leftIcon, ImageView rightIcon,
            ImageView iconView, TextView titleText) {
        super(component, root, localFieldCount);
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public static CardGridBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a generic type, inferred here as CardGridBinding. If the layout
        // id were registered to another binding class, the cast at this return would fail with a
        // ClassCastException.
        return ViewDataBinding.<CardGridBinding>inflateInternal(inflater, LayoutResIds.layoutResId02, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
