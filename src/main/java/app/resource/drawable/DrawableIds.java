package app.resource.drawable;

/**
 * These are compile-time constants, so javac copies each value into every class that reads it. A
 * change here reaches those classes only when they are recompiled.
 */
public final class DrawableIds {
    /**
     * Each value is used as written. Nothing in this class checks it.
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
}
