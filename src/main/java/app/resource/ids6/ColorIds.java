/*
 * Holds named int color constants: five fixed literals and three aliases read from the app's
 * R.color class, with no behaviour.
 */
package app.resource.ids6;

public final class ColorIds {
    /**
     * The literals are not in name order: colorRes4 is lowest at 2131100075, while colorRes5,
     * colorRes1 and colorRes3 run from 2131100084 to 2131100086.
     */
    public static final int colorRes1 = 2131100085;
    public static final int colorRes2 = 2131100216;
    public static final int colorRes3 = 2131100086;
    public static final int colorRes4 = 2131100075;
    public static final int colorRes5 = 2131100084;

    // Read under these names by the code that uses this holder.
    public static final int c_33a4a7 = com.android.gfcctsdnm.twctsapple.R.color.c_33a4a7;
    public static final int c_760f39 = com.android.gfcctsdnm.twctsapple.R.color.c_760f39;
    public static final int c_8b5309 = com.android.gfcctsdnm.twctsapple.R.color.c_8b5309;
}
