/*
 * Two compile-time int constants, which javac inlines at each use site.
 */
package app.res.ids5;

public final class StyleIds {
    public static final int styleDefault = 2131820623;
    public static final int styleAccent = 2131820753;
}
