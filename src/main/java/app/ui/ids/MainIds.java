/*
 * Equal to the main_layout and second_layout resource ids, so either name passes the same value.
 */
package app.ui.ids;

/**
 * Layout resource ids, under the names that the code reads.
 */
public final class MainIds {

    public static final int mainLayout = com.android.gfcctsdnm.twctsapple.R.layout.main_layout;
    public static final int secondLayout = com.android.gfcctsdnm.twctsapple.R.layout.second_layout;
}
