/*
 * Two integer mode constants, zero for none and eight for all.
 */
package app.constants;

public class Flags {

    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 8;
}
