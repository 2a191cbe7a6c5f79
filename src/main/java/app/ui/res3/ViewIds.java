/*
 * Integer view-id constants. The binding implementations use them as keys in their sViewsWithIds
 * tables, mapping each id to the slot where mapBindings stores the view it finds. Being static
 * final compile-time values, they are inlined wherever they are read.
 */
package app.ui.res3;

public final class ViewIds {
    public static final int buttonId = 2131298210;

    public static final int containerId = 2131296865;

    public static final int dividerId = 2131296366;

    public static final int iconId = 2131296864;

    public static final int imageId = 2131298328;

    public static final int labelId = 2131296487;

    public static final int listId = 2131296906;

    public static final int recyclerId = 2131296926;

    public static final int rootId = 2131297781;

    public static final int subtitleId = 2131298314;

    public static final int titleId = 2131298355;

    public static final int toolbarId = 2131296712;

    public static final int backId = 2131296866;
}
