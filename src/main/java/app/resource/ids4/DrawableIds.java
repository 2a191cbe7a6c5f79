/*
 * Names drawable ids in two ways: six numbered int literals fixed in this source, and seven
 * aliases that each read an R.drawable field. Only the aliases follow R when resources are
 * regenerated. The aliases are listed in name order.
 */
package app.resource.ids4;

public final class DrawableIds {
    /**
     * The six literals are distinct but not in value order: drawableId4 is the smallest,
     * 0x7f080308, and drawableId6 is the largest, 0x7f080313.
     */
    public static final int drawableId1 = 0x7f08030a;
    public static final int drawableId2 = 0x7f08030f;
    public static final int drawableId3 = 0x7f08030b;
    public static final int drawableId4 = 0x7f080308;
    public static final int drawableId5 = 0x7f080309;
    public static final int drawableId6 = 0x7f080313;

    // Read under these names by the code that uses this holder.
    public static final int closeEnabled = com.android.gfcctsdnm.twctsapple.R.drawable.close_enabled;
    /**
     * This closeIcon is an R.drawable value, and ViewIds.closeIcon is an R.id value, so a caller
     * that uses both must name the class.
     */
    public static final int closeIcon = com.android.gfcctsdnm.twctsapple.R.drawable.close_icon;
    public static final int flyItem = com.android.gfcctsdnm.twctsapple.R.drawable.fly_item;
    public static final int stepPending = com.android.gfcctsdnm.twctsapple.R.drawable.step_pending;
    public static final int stepReached = com.android.gfcctsdnm.twctsapple.R.drawable.step_reached;
    public static final int titleBackground = com.android.gfcctsdnm.twctsapple.R.drawable.title_background;
    public static final int titleBackgroundAlt = com.android.gfcctsdnm.twctsapple.R.drawable.title_background_alt;
}
