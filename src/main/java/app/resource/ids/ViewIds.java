/*
 * Holds 25 int constants set as literals, so javac copies each value into every class that reads
 * it. A changed value takes effect in a reader only after that reader is recompiled.
 */
package app.resource.ids;

public final class ViewIds {
    /**
     * The numbers follow declaration order, not value order. viewId22 (2131297919) and viewId03
     * (2131297920) differ by one yet sit far apart in the list, so search by value, not by
     * position.
     */
    public static final int viewId01 = 2131296597;
    public static final int viewId02 = 2131296726;
    public static final int viewId03 = 2131297920;
    public static final int viewId04 = 2131297922;
    public static final int viewId05 = 2131298144;
    public static final int viewId06 = 2131297863;
    public static final int viewId07 = 2131297772;
    public static final int viewId08 = 2131298140;
    public static final int viewId09 = 2131296609;
    public static final int viewId10 = 2131298137;
    public static final int viewId11 = 2131298090;
    public static final int viewId12 = 2131297861;
    public static final int viewId13 = 2131296600;
    public static final int viewId14 = 2131298093;
    public static final int viewId15 = 2131297771;
    public static final int viewId16 = 2131296368;
    public static final int viewId17 = 2131297862;
    public static final int viewId18 = 2131296437;
    public static final int viewId19 = 2131297870;
    public static final int viewId20 = 2131296723;
    public static final int viewId21 = 2131298141;
    public static final int viewId22 = 2131297919;
    public static final int viewId23 = 2131298142;
    public static final int viewId24 = 2131298092;
    public static final int viewId25 = 2131296724;
}
