/*
 * Holds one int id, set once in the static initializer.
 */
package app.res.ids.b;

public final class ResIdHolderB4 {

    public static final int titleId;

    static {
        titleId = 2131231021;
    }
}
