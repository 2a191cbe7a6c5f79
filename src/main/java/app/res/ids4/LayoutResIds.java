/*
 * Holds two layout resource ids; AdLayoutBinding inflates itemLayoutId.
 */
package app.res.ids4;

public final class LayoutResIds {
    public static final int itemLayoutId = 2131493499;
    public static final int headerLayoutId = 2131493500;
}
