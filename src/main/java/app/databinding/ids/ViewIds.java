/*
 * View ids that the binding implementations register in their sViewsWithIds tables, so that
 * mapBindings can place each matching view at a fixed index of the bindings array. Each
 * implementation then casts the entries at those indexes into typed fields.
 */
package app.databinding.ids;

public final class ViewIds {
    public static final int frameId = 2131296366;
    public static final int buttonId = 2131296712;
    public static final int toolbarId = 2131296864;
    public static final int contentFrameId = 2131296867;
    public static final int recyclerId = 2131296926;
    public static final int priceTextId = 2131296389;
    public static final int backgroundId = 2131296388;
    public static final int detailTextId = 2131298210;
    public static final int titleTextId = 2131298328;
    public static final int coverId = 2131298327;
    public static final int cardTextId = 2131298322;
    public static final int cardViewId = 2131298326;
    public static final int imageViewId = 2131298323;
    public static final int insetViewId = 2131298355;
}
