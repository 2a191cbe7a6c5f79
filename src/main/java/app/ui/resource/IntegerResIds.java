/*
 * Holds one integer resource id as a compile-time int constant.
 */
package app.ui.resource;

public final class IntegerResIds {
    public static final int integerFirst = 2131099678;
}
