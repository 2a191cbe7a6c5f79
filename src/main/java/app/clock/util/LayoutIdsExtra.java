/*
 * Re-exports four layout ids from the app's R class under shorter names.
 */
package app.clock.util;

import com.android.gfcctsdnm.twctsapple.R;

/** Layouts of the console pages that com.tz.gg.appproxy's data-binding mapper binds. */
public final class LayoutIdsExtra {
    public static final int itemHeader = R.layout.item_header;
    public static final int itemFooter = R.layout.item_footer;
    public static final int itemRow = R.layout.item_row;
    /**
     * The only field whose name differs from its layout: item_list_card.
     */
    public static final int itemCard = R.layout.item_list_card;
}
