/*
 * Named integer constants that code refers to instead of writing raw resource numbers.
 */
package app.ui.res3;

public final class DimenIds {
    public static final int colorAccent = 2131099783;

    public static final int colorPrimary = 2131099782;
}
