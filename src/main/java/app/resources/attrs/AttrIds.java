/*
 * Holds the constants 0 through 5 and a six-element ATTRS array; each constant is a valid index
 * into that array.
 */
package app.resources.attrs;

public final class AttrIds {
   public static final int VALUE_ONE = 0x1;
   public static final int VALUE_THREE = 0x3;
   public static final int VALUE_TWO = 0x2;
   public static final int VALUE_ZERO = 0;
   public static final int VALUE_FOUR = 0x4;
   public static final int VALUE_FIVE = 0x5;
   public static final int[] ATTRS = new int[]{2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645};
}
