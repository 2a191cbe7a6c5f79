/*
 * Re-exports three view ids from the app's R class as constants, so code outside that package can
 * name them.
 */
package app.clock.util;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the debug console's page (item_row) that CheckableItemBindingImpl looks up. */
public final class LayoutIds {
    public static final int recycler_view = R.id.recycler_view;
    public static final int content_layout = R.id.content_layout;
    public static final int button_flow = R.id.button_flow;
}
