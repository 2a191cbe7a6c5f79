/*
 * Holds two int ID constants named as string identifiers.
 */
package app.redpacket.ui.component;

public final class StringIds {

    public static final int stringTitle = 2131820596;
    public static final int stringHint = 2131820597;
}
