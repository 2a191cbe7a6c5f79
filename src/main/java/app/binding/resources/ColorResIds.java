/*
 * Three color resource id constants, each fixed once in the static initializer and read as plain
 * ints.
 */
package app.binding.resources;

/**
 * Holds color resource ids.
 */
public final class ColorResIds {
    public static final int colorSecondary;

    public static final int colorTertiary;

    public static final int colorPrimary;

    static {
        colorSecondary = 2131100216;
        colorTertiary = 2131099724;
        colorPrimary = 2131100205;
    }
}
