/*
 * Three int drawable resource ids, inlined by javac into their readers.
 */
package app.ui.resources;

public final class DrawableRes {
    public static final int drawableRedpackBg = 2131231837;
    public static final int drawableRedpackButton = 2131231834;
    public static final int drawableRedpackClose = 2131231836;
}
