/*
 * Holds one int id set in a static block, so it is not inlined as a compile-time constant.
 */
package app.fragment.bridge;

public final class AppResourceIds {
    public static final int appThemeId;

    static {
        appThemeId = 2131100020;
    }
}
