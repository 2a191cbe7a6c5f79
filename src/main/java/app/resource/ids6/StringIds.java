/*
 * Holds one fixed int constant, stringRes1, with no behaviour.
 */
package app.resource.ids6;

public final class StringIds {
    public static final int stringRes1 = 2131820708;
}
