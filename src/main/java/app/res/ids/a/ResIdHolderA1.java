/*
 * Holds one int id, fixed at class load and not inlined as a constant.
 */
package app.res.ids.a;

public final class ResIdHolderA1 {

    public static final int viewId;

    static {
        viewId = 2131298164;
    }
}
