package app.res.drawable;

/**
 * Static final ints are inlined into callers, so changing a value here means recompiling every
 * class that reads it.
 */
public final class LayoutRes
{
   public static final int resA1 = 2131493528;

   public static final int resA2 = 2131492900;

   public static final int resA3 = 2131493527;

   
   public LayoutRes()
   {}

    // Read under these names by the code that uses this holder.
    public static final int msgExpressLayout = com.android.gfcctsdnm.twctsapple.R.layout.msg_express_layout;
    public static final int nativeSplash = com.android.gfcctsdnm.twctsapple.R.layout.tt_native_splash;
}
