/*
 * Holds two int ids, each set once at class initialization.
 */
package app.res.ids.b;

public final class ResIdHolderB1 {

    public static final int primaryId;

    public static final int secondaryId;

    static {
        primaryId = 2131492892;
        secondaryId = 2131493025;
    }
}
