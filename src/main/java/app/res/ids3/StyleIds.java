/*
 * Holds one fixed integer style ID for the theme.
 */
package app.res.ids3;

public final class StyleIds {
    public static final int themeStyle = 2131820993;
}
