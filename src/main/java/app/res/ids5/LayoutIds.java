/*
 * Layout ids: layoutHeaderToolbar is inflated by HeaderToolbarBinding, and layoutAdStatus fills
 * its include.
 */
package app.res.ids5;

public final class LayoutIds {
    public static final int layoutHeaderToolbar = 2131493006;
    public static final int layoutAdStatus = 2131493482;
}
