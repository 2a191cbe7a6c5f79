/*
 * Holds layout view ids as plain int constants so binding classes can key their view lookup on
 * them. CardBinding, for example, puts resId03, resId13, resId15, resId19 and resId37 into its
 * viewIdMap. The last two constants copy ids from the app's generated R class under other names.
 */
package app.res.id;

public final class ResIds {
    /**
     * Each value has to equal the id of a view in the inflated layout; an id that matches no view
     * leaves that view's slot in mapBindings null.
     */
    public static final int resId01 = 2131296408;
    public static final int resId02 = 2131296823;
    public static final int resId03 = 2131298255;
    public static final int resId04 = 2131298901;
    public static final int resId05 = 2131298256;
    public static final int resId06 = 2131298295;
    public static final int resId07 = 2131296943;
    public static final int resId08 = 2131298903;
    public static final int resId09 = 2131298915;
    public static final int resId10 = 2131296902;
    public static final int resId11 = 2131298292;
    public static final int resId12 = 2131298902;
    public static final int resId13 = 2131296586;
    public static final int resId14 = 2131298291;
    public static final int resId15 = 2131298257;
    public static final int resId16 = 2131296903;
    public static final int resId17 = 2131296409;
    public static final int resId18 = 2131298905;
    public static final int resId19 = 2131298260;
    public static final int resId20 = 2131296901;
    public static final int resId21 = 2131296399;
    public static final int resId22 = 2131298918;
    public static final int resId23 = 2131296926;
    public static final int resId24 = 2131296407;
    public static final int resId25 = 2131298900;
    public static final int resId26 = 2131297670;
    public static final int resId27 = 2131298906;
    public static final int resId28 = 2131296598;
    public static final int resId29 = 2131298910;
    public static final int resId30 = 2131298899;
    public static final int resId31 = 2131298293;
    public static final int resId32 = 2131298224;
    public static final int resId33 = 2131299006;
    public static final int resId34 = 2131298917;
    public static final int resId35 = 2131298294;
    public static final int resId36 = 2131298916;
    public static final int resId37 = 2131298258;
    public static final int resId38 = 2131296617;

    // Read under these names by the code that uses this holder.
    public static final int taskAction = com.android.gfcctsdnm.twctsapple.R.id.task_action;
    /**
     * Taken from the generated R class, so unlike the literal values above it follows that id if
     * resources are renumbered.
     */
    public static final int taskIcon = com.android.gfcctsdnm.twctsapple.R.id.task_icon;
}
