/*
 * Holds drawable resource ids. The resH fields are fixed integer literals, and the named fields
 * copy their values from the app's generated R.drawable class. The class has no logic, and callers
 * read the static fields directly. The named fields mix camelCase and snake_case, so each must be
 * referenced exactly as written.
 */
package app.res.id2;

public final class ResourceDrawables
{
   /**
    * Because this is a literal, it does not follow the ids assigned when resources are
    * regenerated; the R-backed fields do.
    */
   public static final int resH1 = 2131230845;

   public static final int resH2 = 2131231663;

   public static final int resH3 = 2131231657;

   public static final int resH4 = 2131230821;

   public static final int resH5 = 2131230840;

   public static final int resH6 = 2131231664;

   public static final int resH7 = 2131231809;

   
   public ResourceDrawables()
   {}

    // Read under these names by the code that uses this holder.
    public static final int adLogo = com.android.gfcctsdnm.twctsapple.R.drawable.ad_logo;
    public static final int ad_close_button = com.android.gfcctsdnm.twctsapple.R.drawable.ad_close_button;
    public static final int ad_logo_default = com.android.gfcctsdnm.twctsapple.R.drawable.ad_logo_default;
    public static final int banner_gif = com.android.gfcctsdnm.twctsapple.R.drawable.banner_gif;
    /**
     * defaultAdLogo and ad_logo_default are not aliases: they read different R.drawable entries,
     * default_ad_logo and ad_logo_default.
     */
    public static final int defaultAdLogo = com.android.gfcctsdnm.twctsapple.R.drawable.default_ad_logo;
    public static final int default_logo = com.android.gfcctsdnm.twctsapple.R.drawable.default_logo;
    public static final int icon_loading_background = com.android.gfcctsdnm.twctsapple.R.drawable.icon_loading_background;
    public static final int imageMask = com.android.gfcctsdnm.twctsapple.R.drawable.image_mask;
    public static final int mediaMask = com.android.gfcctsdnm.twctsapple.R.drawable.media_mask;
    public static final int mediaOverlay = com.android.gfcctsdnm.twctsapple.R.drawable.media_overlay;
}
