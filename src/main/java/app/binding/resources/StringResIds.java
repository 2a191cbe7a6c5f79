/*
 * Three int resource id constants set in the static initializer; styleRoot lies numerically
 * between styleSecond and styleFirst.
 */
package app.binding.resources;

/**
 * Holds resource ids.
 */
public final class StringResIds {

    public static final int styleFirst;

    public static final int styleSecond;

    public static final int styleRoot;

    static {
        styleFirst = 2131755017;
        styleSecond = 2131755015;
        styleRoot = 2131755016;
    }
}
