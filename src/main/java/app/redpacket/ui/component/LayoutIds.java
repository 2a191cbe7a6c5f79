/*
 * Holds two int ID constants named as layout identifiers.
 */
package app.redpacket.ui.component;

public final class LayoutIds {

    public static final int layoutMain = 2131230817;
    public static final int layoutAlt = 2131230818;
}
