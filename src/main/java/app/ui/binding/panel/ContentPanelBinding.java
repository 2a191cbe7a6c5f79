/*
 * Adds a second name for the panel's root. frameLayout points to the same ConstraintLayout as the
 * inherited emptyView, so code using either name reaches one view; all other wiring lives in
 * ItemViewModel.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The empty/error panel as the list and web pages include it (SwipeRefreshBindingImpl,
 * ViewBindingBase): the same panel, whose root the web page calls frameLayout.
 */
public abstract class ContentPanelBinding extends ItemViewModel {
    public final ConstraintLayout frameLayout;

    public ContentPanelBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, ConstraintLayout emptyView, TextView titleText) {
        super(bindingComponent, root, localFieldCount, imageView, emptyView, titleText);
        // Same object as emptyView, so a change made through either field affects the one view.
        this.frameLayout = emptyView;
    }
}
