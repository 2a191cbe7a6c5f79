/*
 * Holds three layout resource ids as compile-time int constants.
 */
package app.res.id;

public final class NativeAdInfo {
    public static final int layoutId1 = 2131493629;
    public static final int layoutId2 = 2131493627;
    public static final int layoutId3 = 2131493628;
}
