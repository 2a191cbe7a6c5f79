/*
 * Declares two fixed integer constants, 0 and 2, with no behavior.
 */
package app.resources;

public class BaseResIds {
    public static final int baseValue = 0;
    public static final int baseValueAlt = 2;
}
