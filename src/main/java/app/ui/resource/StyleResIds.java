/*
 * Holds two style resource ids as compile-time int constants.
 */
package app.ui.resource;

public final class StyleResIds {
    public static final int styleFirst = 2131820623;

    public static final int styleSecond = 2131820753;
}
