/*
 * An alias of ItemLayouts.type, so the row's view type equals its layout id.
 */
package app.home.state;

/** View type of a group conversation row (the row's layout, as NodeAdapter registers it). */
public final class AppLogger {
    public static final int defaultViewType = ItemLayouts.type;

    private AppLogger() {
    }
}
