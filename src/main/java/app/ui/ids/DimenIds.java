/*
 * Holds one constant, accentColor, equal to the accent_color colour id.
 */
package app.ui.ids;

/**
 * Color resource ids, under the names that the code reads.
 */
public final class DimenIds {

    public static final int accentColor = com.android.gfcctsdnm.twctsapple.R.color.accent_color;
}
