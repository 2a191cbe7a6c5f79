/*
 * Holds 36 int constants, all static final and set at compile time. javac copies such values into
 * each class that reads them, so a changed value reaches a user only after that user is compiled
 * again. The 18 numbered fields are written as literal numbers. The 18 named icon fields are
 * copied from the app's generated R.drawable class.
 */
package app.resource.drawable;

public final class DrawableIds {
    /**
     * A literal is not linked to any resource name, so only the number itself ties a field to what
     * its users expect. Change one only together with every reader.
     */
    public static final int drawableId01 = 2131230971;
    public static final int drawableId02 = 2131231000;
    public static final int drawableId03 = 2131231031;
    public static final int drawableId04 = 2131231033;
    public static final int drawableId05 = 2131231013;
    public static final int drawableId06 = 2131231005;
    public static final int drawableId07 = 2131230979;
    public static final int drawableId08 = 2131231043;
    public static final int drawableId09 = 2131231009;
    public static final int drawableId10 = 2131230973;
    public static final int drawableId11 = 2131231002;
    public static final int drawableId12 = 2131230954;
    public static final int drawableId13 = 2131231011;
    public static final int drawableId14 = 2131230961;
    public static final int drawableId15 = 2131231023;
    public static final int drawableId16 = 2131230984;
    public static final int drawableId17 = 2131231029;
    public static final int drawableId18 = 2131230986;

    // Read under these names by the code that uses this holder.
    public static final int iconClear = com.android.gfcctsdnm.twctsapple.R.drawable.icon_clear;
    /**
     * Each icon field reads the R.drawable field of the matching snake_case name. Renaming or
     * removing one of those drawables therefore fails at compile time here, not at run time.
     */
    public static final int iconCloudy = com.android.gfcctsdnm.twctsapple.R.drawable.icon_cloudy;
    public static final int iconDust = com.android.gfcctsdnm.twctsapple.R.drawable.icon_dust;
    public static final int iconFog = com.android.gfcctsdnm.twctsapple.R.drawable.icon_fog;
    public static final int iconHeavyHaze = com.android.gfcctsdnm.twctsapple.R.drawable.icon_heavy_haze;
    public static final int iconHeavyRain = com.android.gfcctsdnm.twctsapple.R.drawable.icon_heavy_rain;
    public static final int iconHeavySnow = com.android.gfcctsdnm.twctsapple.R.drawable.icon_heavy_snow;
    public static final int iconLightHaze = com.android.gfcctsdnm.twctsapple.R.drawable.icon_light_haze;
    public static final int iconLightRain = com.android.gfcctsdnm.twctsapple.R.drawable.icon_light_rain;
    public static final int iconLightSnow = com.android.gfcctsdnm.twctsapple.R.drawable.icon_light_snow;
    public static final int iconModerateHaze = com.android.gfcctsdnm.twctsapple.R.drawable.icon_moderate_haze;
    public static final int iconModerateRain = com.android.gfcctsdnm.twctsapple.R.drawable.icon_moderate_rain;
    public static final int iconModerateSnow = com.android.gfcctsdnm.twctsapple.R.drawable.icon_moderate_snow;
    public static final int iconPartlyCloudy = com.android.gfcctsdnm.twctsapple.R.drawable.icon_partly_cloudy;
    public static final int iconSand = com.android.gfcctsdnm.twctsapple.R.drawable.icon_sand;
    public static final int iconStormRain = com.android.gfcctsdnm.twctsapple.R.drawable.icon_storm_rain;
    public static final int iconStormSnow = com.android.gfcctsdnm.twctsapple.R.drawable.icon_storm_snow;
    public static final int iconWind = com.android.gfcctsdnm.twctsapple.R.drawable.icon_wind;
}
