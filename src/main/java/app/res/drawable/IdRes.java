/*
 * Holds resource id constants for views in two groups: numbered resC fields hold fixed integer
 * literals, and named fields copy their values from the app's generated R.id class. The class has
 * no state or logic, and every member is static.
 */
package app.res.drawable;

public final class IdRes
{
   /**
    * A literal like this one does not change when resources are regenerated, while the R-backed
    * fields below do, so the two groups can disagree after a resource change.
    */
   public static final int resC1 = 2131296858;

   public static final int resC2 = 2131296988;

   public static final int resC3 = 2131298694;

   public static final int resC4 = 2131298148;

   public static final int resC5 = 2131296912;

   public static final int resC6 = 2131298164;

   public static final int resC7 = 2131296909;

   public static final int resC8 = 2131296989;

   public static final int resC9 = 2131296714;

   public static final int resC10 = 2131298389;

   public static final int resC11 = 2131296785;

   public static final int resC12 = 2131296915;

   public static final int resC13 = 2131296920;

   
   public IdRes()
   {}

    // Read under these names by the code that uses this holder.
    public static final int adMark = com.android.gfcctsdnm.twctsapple.R.id.ad_mark;
    /**
     * appIcon and appName read the same R.id entries as ResourceIds.appIcon and
     * ResourceIds.appName.
     */
    public static final int appIcon = com.android.gfcctsdnm.twctsapple.R.id.app_icon;
    public static final int appName = com.android.gfcctsdnm.twctsapple.R.id.app_name;
    public static final int bannerExpressView = com.android.gfcctsdnm.twctsapple.R.id.banner_express_view;
    public static final int bottomLogo = com.android.gfcctsdnm.twctsapple.R.id.bottom_logo;
    public static final int contentLayout = com.android.gfcctsdnm.twctsapple.R.id.content_layout;
    public static final int countDown = com.android.gfcctsdnm.twctsapple.R.id.count_down;
    public static final int fullImage = com.android.gfcctsdnm.twctsapple.R.id.full_image;
    public static final int msgExpressContainer = com.android.gfcctsdnm.twctsapple.R.id.msg_express_container;
    public static final int splashImage = com.android.gfcctsdnm.twctsapple.R.id.splash_image;
    public static final int tagImage = com.android.gfcctsdnm.twctsapple.R.id.tag_image;
}
