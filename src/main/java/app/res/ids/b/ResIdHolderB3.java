/*
 * Holds one int id, set once in the static initializer.
 */
package app.res.ids.b;

public final class ResIdHolderB3 {

    public static final int buttonId;

    static {
        buttonId = 2131558400;
    }
}
