/*
 * Holds three int constants named as colour resource IDs.
 */
package app.redpacket.ui.component;

public final class ColorIds {

    public static final int colorPrimary = 2131099775;
    public static final int colorAccent = 2131099724;
    public static final int colorText = 2131099773;
}
