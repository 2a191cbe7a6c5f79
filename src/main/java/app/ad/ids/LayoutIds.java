/*
 * Holds a single layout id constant for other classes to reference.
 */
package app.ad.ids;

public final class LayoutIds {

    public static final int nativeAdLayoutId = 2131493657;
}
