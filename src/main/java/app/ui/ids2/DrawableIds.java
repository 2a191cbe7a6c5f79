package app.ui.ids2;

/**
 * A generated class to hold constant values for resource IDs.
 */
public final class DrawableIds {
    /**
     * These are inlined constants, so callers need a rebuild after a change. Each must equal its
     * drawable id in the resource table.
     */
    public static final int drawableId1 = 2131231098;
    public static final int drawableId2 = 2131231104;
    public static final int drawableId3 = 2131231101;
    public static final int drawableId4 = 2131231100;
    public static final int drawableId5 = 2131231105;
    public static final int drawableId6 = 2131230982;
    public static final int drawableId7 = 2131231039;
    public static final int drawableId8 = 2131231102;
    public static final int drawableId9 = 2131231103;

    // Read under these names by the code that uses this holder.
    public static final int sleepStartButtonBg = com.android.gfcctsdnm.twctsapple.R.drawable.sleep_start_button_bg;
    public static final int sleepStopButtonBg = com.android.gfcctsdnm.twctsapple.R.drawable.sleep_stop_button_bg;
}
