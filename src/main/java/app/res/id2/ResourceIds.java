/*
 * Holds view id constants, the largest set in the shown resource classes. There are fifty-five
 * numbered resD fields holding fixed integer literals, followed by named fields copied from the
 * app's generated R.id class. There is no logic: callers read the static fields to locate views by
 * id. Some names overlap with other holders. appIcon and appName match IdRes. The name adLogo also
 * appears in ResourceDrawables, but there it reads a drawable, not a view id. Two names are
 * therefore equal only when they read the same R entry.
 */
package app.res.id2;

public final class ResourceIds
{
   /**
    * The resD literals are fixed numbers. When the resource build reassigns ids, they keep their
    * old values, while the R-backed fields below pick up the new ones.
    */
   public static final int resD1 = 2131296414;

   public static final int resD2 = 2131296460;

   public static final int resD3 = 2131296669;

   public static final int resD4 = 2131296812;

   public static final int resD5 = 2131296670;

   public static final int resD6 = 2131296721;

   public static final int resD7 = 2131296597;

   public static final int resD8 = 2131298816;

   public static final int resD9 = 2131296913;

   public static final int resD10 = 2131298713;

   public static final int resD11 = 2131297758;

   public static final int resD12 = 2131297764;

   public static final int resD13 = 2131297765;

   public static final int resD14 = 2131296479;

   public static final int resD15 = 2131296718;

   public static final int resD16 = 2131298345;

   public static final int resD17 = 2131296911;

   public static final int resD18 = 2131297877;

   public static final int resD19 = 2131297958;

   public static final int resD20 = 2131296457;

   public static final int resD21 = 2131296717;

   public static final int resD22 = 2131298020;

   public static final int resD23 = 2131296691;

   public static final int resD24 = 2131296491;

   public static final int resD25 = 2131296446;

   public static final int resD26 = 2131296914;

   public static final int resD27 = 2131297763;

   public static final int resD28 = 2131298014;

   public static final int resD29 = 2131296693;

   public static final int resD30 = 2131296462;

   public static final int resD31 = 2131296411;

   public static final int resD32 = 2131297761;

   public static final int resD33 = 2131296588;

   public static final int resD34 = 2131296413;

   public static final int resD35 = 2131296789;

   public static final int resD36 = 2131298808;

   public static final int resD37 = 2131296658;

   public static final int resD38 = 2131298366;

   public static final int resD39 = 2131296917;

   public static final int resD40 = 2131296458;

   public static final int resD41 = 2131297606;

   public static final int resD42 = 2131296748;

   public static final int resD43 = 2131296719;

   public static final int resD44 = 2131296667;

   public static final int resD45 = 2131297809;

   public static final int resD46 = 2131298017;

   public static final int resD47 = 2131297914;

   public static final int resD48 = 2131297762;

   public static final int resD49 = 2131297760;

   public static final int resD50 = 2131296720;

   public static final int resD51 = 2131297759;

   public static final int resD52 = 2131298821;

   public static final int resD53 = 2131298700;

   public static final int resD54 = 2131296692;

   public static final int resD55 = 2131296459;

   
   /**
    * The constructor does nothing, because every member is static.
    */
   public ResourceIds()
   {}

    // Read under these names by the code that uses this holder.
    public static final int actionButton = com.android.gfcctsdnm.twctsapple.R.id.action_button;
    /**
     * actionButton and callToAction read separate R.id entries, action_button and call_to_action,
     * so a layout may use either one.
     */
    public static final int adContainer = com.android.gfcctsdnm.twctsapple.R.id.ad_container;
    public static final int adImage = com.android.gfcctsdnm.twctsapple.R.id.ad_image;
    public static final int adLabel = com.android.gfcctsdnm.twctsapple.R.id.ad_label;
    /**
     * This is the view id ad_logo. ResourceDrawables.adLogo has the same name but reads the
     * drawable ad_logo.
     */
    public static final int adLogo = com.android.gfcctsdnm.twctsapple.R.id.ad_logo;
    public static final int advertiser = com.android.gfcctsdnm.twctsapple.R.id.advertiser;
    public static final int appIcon = com.android.gfcctsdnm.twctsapple.R.id.app_icon;
    public static final int appName = com.android.gfcctsdnm.twctsapple.R.id.app_name;
    public static final int appVersion = com.android.gfcctsdnm.twctsapple.R.id.app_version;
    public static final int body = com.android.gfcctsdnm.twctsapple.R.id.body;
    public static final int callToAction = com.android.gfcctsdnm.twctsapple.R.id.call_to_action;
    public static final int clickView = com.android.gfcctsdnm.twctsapple.R.id.click_view;
    public static final int descText = com.android.gfcctsdnm.twctsapple.R.id.desc_text;
    /**
     * icon and appIcon are separate R.id entries, icon and app_icon.
     */
    public static final int icon = com.android.gfcctsdnm.twctsapple.R.id.icon;
    public static final int infoLayout = com.android.gfcctsdnm.twctsapple.R.id.info_layout;
    public static final int mainImage = com.android.gfcctsdnm.twctsapple.R.id.main_image;
    public static final int skipText = com.android.gfcctsdnm.twctsapple.R.id.skip_text;
    /**
     * title and titleText read separate R.id entries, title and title_text. Views looked up with
     * one are not found with the other.
     */
    public static final int title = com.android.gfcctsdnm.twctsapple.R.id.title;
    public static final int titleText = com.android.gfcctsdnm.twctsapple.R.id.title_text;
}
