/*
 * Integer layout ids; layoutHeader and layoutItem are the ones the binding classes pass to
 * inflateInternal.
 */
package app.ui.res3;

public final class LayoutIds {
    public static final int layoutButtonRow = 2131493245;

    public static final int layoutEmpty = 2131493246;

    public static final int layoutHeader = 2131493241;

    public static final int layoutItem = 2131493242;

    public static final int layoutRecyclerToolbar = 2131493244;

    public static final int layoutToolbarList = 2131493243;
}
