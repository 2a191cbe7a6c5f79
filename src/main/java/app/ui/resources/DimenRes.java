/*
 * Three int resource ids, copied by javac into each class reading them.
 */
package app.ui.resources;

public final class DimenRes {
    public static final int dimenRedpackRadius = 2131100216;
    public static final int colorRedpackGold = 2131099724;
    public static final int colorRedpackText = 2131100205;
}
