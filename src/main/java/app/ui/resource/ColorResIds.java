/*
 * Holds four color resource ids as compile-time int constants, which are inlined wherever they are
 * used.
 */
package app.ui.resource;

public final class ColorResIds {
    public static final int colorFirst = 2131623967;

    public static final int colorSecond = 2131623968;

    public static final int colorThird = 2131623964;

    public static final int colorFourth = 2131623965;
}
