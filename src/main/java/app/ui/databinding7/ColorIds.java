/*
 * Holds two integer constants named as colour resource ids.
 */
package app.ui.databinding7;

public final class ColorIds {
    public static final int colorPrimary = 2131099782;
    public static final int colorAccent = 2131099783;
}
