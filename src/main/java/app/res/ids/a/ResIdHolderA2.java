/*
 * Holds one int id, set once in the static initializer.
 */
package app.res.ids.a;

public final class ResIdHolderA2 {

    public static final int resId;

    static {
        resId = 2131492899;
    }
}
