/*
 * Three int constants named for colors, copied into readers as compile-time constants.
 */
package app.lifecycle3;

public final class ResIdsColor {

    public static final int colorAccent = 2131623957;
    public static final int colorPrimary = 2131623955;
    public static final int colorSecondary = 2131623956;
}
