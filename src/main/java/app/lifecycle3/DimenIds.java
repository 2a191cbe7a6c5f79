/*
 * Three int compile-time constants, so their values are copied into each class that reads them.
 */
package app.lifecycle3;

public final class DimenIds {

    public static final int cancelString = 2132017164;
    public static final int okString = 2132017165;
    public static final int titleString = 2132017166;
}
