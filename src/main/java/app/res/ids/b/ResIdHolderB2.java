/*
 * Holds one int id, set once in the static initializer.
 */
package app.res.ids.b;

public final class ResIdHolderB2 {

    public static final int itemId;

    static {
        itemId = 2131755009;
    }
}
