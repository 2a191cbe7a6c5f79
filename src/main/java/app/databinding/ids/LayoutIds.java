/*
 * Layout resource ids that the inflate helpers of the binding classes pass to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding.ids;

public final class LayoutIds {
    public static final int detailLayout = 2131493487;
    public static final int listLayout = 2131493486;
    public static final int cardLayout = 2131493488;
    public static final int gridLayout = 2131493489;
}
