package app.res.ids3;

/**
 * Layout ids that the binding inflate methods pass to inflateInternal.
 */
public final class LayoutIds {
    public static final int buttonImageLayout = 2131493622;
    public static final int commonLayout = 2131493623;
    public static final int lottieCardLayout = 2131493624;
    public static final int itemInfoLayout = 2131493625;
    public static final int tripleImageLayout = 2131493626;

    // Read under these names by the code that uses this holder.
    public static final int suspenseLayout = com.android.gfcctsdnm.twctsapple.R.layout.suspense_layout;
}
