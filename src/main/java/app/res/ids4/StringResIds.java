/*
 * Holds two resource id constants as plain int values.
 */
package app.res.ids4;

public final class StringResIds {
    public static final int colorPrimaryRes = 2131100216;
    public static final int colorAccentRes = 2131100218;
}
