/*
 * Holds one drawable resource id as a compile-time int constant.
 */
package app.res.id;

public final class ConsoleFragment {
    public static final int drawableId = 2131232267;
}
