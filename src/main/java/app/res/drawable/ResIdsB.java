package app.res.drawable;

/**
 * Constant values are inlined at compile time, so recompile all readers after editing.
 */
public final class ResIdsB
{
   public static final int resB1 = 2131232113;

   public static final int resB2 = 2131232282;

   public static final int resB3 = 2131232111;

   public static final int resB4 = 2131232112;

   
   public ResIdsB()
   {}

    // Read under these names by the code that uses this holder.
    public static final int adMarkIcon = com.android.gfcctsdnm.twctsapple.R.drawable.ad_mark_icon;
    public static final int closeIcon = com.android.gfcctsdnm.twctsapple.R.drawable.close_icon;
}
