/*
 * Holds layout resource ids. The resF fields are fixed integer literals, and the named fields copy
 * their values from the app's generated R.layout class. There is no logic: callers pass these ints
 * wherever a layout id is needed. Names mix camelCase and snake_case, and at least one name also
 * appears in LayoutRes with a different value.
 */
package app.res.id2;

public final class ResourceLayouts
{
   /**
    * The resF literals stay fixed when resources are regenerated, unlike the R-backed fields, so
    * they can point at the wrong layout after a resource change.
    */
   public static final int resF1 = 2131493276;

   public static final int resF2 = 2131493281;

   public static final int resF3 = 2131493289;

   public static final int resF4 = 2131493301;

   public static final int resF5 = 2131493290;

   public static final int resF6 = 2131493298;

   public static final int resF7 = 2131493286;

   public static final int resF8 = 2131493283;

   public static final int resF9 = 2131493295;

   public static final int resF10 = 2131493638;

   public static final int resF11 = 2131493278;

   public static final int resF12 = 2131493294;

   public static final int resF13 = 2131493291;

   public static final int resF14 = 2131493284;

   public static final int resF15 = 2131493277;

   public static final int resF16 = 2131493293;

   public static final int resF17 = 2131493282;

   public static final int resF18 = 2131493239;

   public static final int resF19 = 2131493285;

   public static final int resF20 = 2131493275;

   public static final int resF21 = 2131493300;

   public static final int resF22 = 2131493287;

   public static final int resF23 = 2131493279;

   public static final int resF24 = 2131493299;

   public static final int resF25 = 2131493296;

   public static final int resF26 = 2131493288;

   public static final int resF27 = 2131493297;

   public static final int resF28 = 2131493292;

   public static final int resF29 = 2131493280;

   
   public ResourceLayouts()
   {}

    // Read under these names by the code that uses this holder.
    public static final int catonPopupScenes = com.android.gfcctsdnm.twctsapple.R.layout.caton_popup_scenes;
    public static final int gif_native_banner = com.android.gfcctsdnm.twctsapple.R.layout.gif_native_banner;
    public static final int nativeAdCard = com.android.gfcctsdnm.twctsapple.R.layout.native_ad_card;
    public static final int nativeDialogAd = com.android.gfcctsdnm.twctsapple.R.layout.native_dialog_ad;
    /**
     * This reads R.layout.native_splash, while LayoutRes.nativeSplash reads tt_native_splash, so
     * the two same-named fields give different layouts.
     */
    public static final int nativeSplash = com.android.gfcctsdnm.twctsapple.R.layout.native_splash;
    /**
     * native_msg_default, native_msg_layout and native_msg_style_one are three separate layout
     * entries.
     */
    public static final int native_msg_default = com.android.gfcctsdnm.twctsapple.R.layout.native_msg_default;
    public static final int native_msg_layout = com.android.gfcctsdnm.twctsapple.R.layout.native_msg_layout;
    public static final int native_msg_style_one = com.android.gfcctsdnm.twctsapple.R.layout.native_msg_style_one;
    public static final int native_yuans_view = com.android.gfcctsdnm.twctsapple.R.layout.native_yuans_view;
    public static final int newYearBanner = com.android.gfcctsdnm.twctsapple.R.layout.new_year_banner;
    public static final int plaqueStyle16 = com.android.gfcctsdnm.twctsapple.R.layout.plaque_style16;
    public static final int plaqueStyle17 = com.android.gfcctsdnm.twctsapple.R.layout.plaque_style17;
}
