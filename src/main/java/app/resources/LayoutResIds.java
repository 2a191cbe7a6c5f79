/*
 * Gathers layout resource ids as int constants: twenty-one numbered literals, three named aliases
 * of some of those literals, and two fields taken from the generated R.layout class.
 */
package app.resources;

/**
 * Layout resource id constants.
 */
public final class LayoutResIds {
    /**
     * Declaration order is not value order. The smallest literal is layoutResId14 = 2131492936 and
     * the largest is layoutResId08 = 2131493621.
     */
    public static final int layoutResId01 = 2131492986;
    public static final int layoutResId02 = 2131493348;
    public static final int layoutResId03 = 2131493356;
    public static final int layoutResId04 = 2131493357;
    public static final int layoutResId05 = 2131493353;
    public static final int layoutResId06 = 2131493350;
    public static final int layoutResId07 = 2131493222;
    public static final int layoutResId08 = 2131493621;
    public static final int layoutResId09 = 2131493358;
    public static final int layoutResId10 = 2131493351;
    public static final int layoutResId11 = 2131493221;
    public static final int layoutResId12 = 2131493620;
    public static final int layoutResId13 = 2131493349;
    public static final int layoutResId14 = 2131492936;
    public static final int layoutResId15 = 2131493352;
    public static final int layoutResId16 = 2131492985;
    public static final int layoutResId17 = 2131493354;
    public static final int layoutResId18 = 2131493223;
    public static final int layoutResId19 = 2131493355;
    public static final int layoutResId20 = 2131493619;
    public static final int layoutResId21 = 2131493347;

    // Read under these names by the code that uses this holder: the layouts that the mapper
    // (com.tz.scenes.DataBinderMapperImpl) maps to these bindings' implementations.
    public static final int cardItem = layoutResId17;
    /**
     * Each alias copies a numbered literal. framePanel equals 2131493621 through layoutResId08 and
     * changes whenever that literal does; cardItem and host follow layoutResId17 and layoutResId15
     * in the same way.
     */
    public static final int framePanel = layoutResId08;
    public static final int host = layoutResId15;
    /**
     * Unlike the aliases, these two fields take their values from R.layout rather than from
     * literals in this class.
     */
    public static final int item_item = com.android.gfcctsdnm.twctsapple.R.layout.item_item;
    public static final int item_status = com.android.gfcctsdnm.twctsapple.R.layout.item_status;
}
