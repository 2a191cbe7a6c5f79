/*
 * Two layout resource id constants assigned once in the static block; layoutSecondary is one above
 * layoutPrimary.
 */
package app.binding.resources;

/**
 * Holds layout resource ids.
 */
public final class IntResourceIds {

    public static final int layoutPrimary;

    public static final int layoutSecondary;

    static {
        layoutPrimary = 2131492933;
        layoutSecondary = 2131492934;
    }
}
