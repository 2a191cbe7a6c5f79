/*
 * Holds a single compile-time int constant, which javac inlines wherever it is referenced.
 */
package app.res.ids5;

public final class ColorIds {
    public static final int colorAccent = 2131099770;
}
