/*
 * Holds three layout resource ids as compile-time int constants.
 */
package app.ui.resource;

public final class LayoutResIds {
    public static final int layoutMain = 2131493005;

    public static final int layoutSecond = 2131493003;

    public static final int layoutThird = 2131493004;
}
