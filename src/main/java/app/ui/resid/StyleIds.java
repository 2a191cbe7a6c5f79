/*
 * Holds one style identifier constant, dialogStyleId, as a fixed integer.
 */
package app.ui.resid;

public final class StyleIds {
    public static final int dialogStyleId = 2131820593;
}
