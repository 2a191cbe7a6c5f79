package app.resources.ids;

public final class LayoutResources {
    public static final int dialogLayout = 2131493464;
    public static final int itemLayout = 2131493435;
    public static final int framePairLayout = 2131493439;

    // Read under these names by the code that uses this holder.
    public static final int base_search = com.android.gfcctsdnm.twctsapple.R.layout.base_search;
    public static final int base_toolbar = com.android.gfcctsdnm.twctsapple.R.layout.base_toolbar;
    public static final int item = com.android.gfcctsdnm.twctsapple.R.layout.item;
}
