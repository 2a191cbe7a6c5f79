/*
 * Holds two integer id arrays, of two entries and of one, plus three small index values; index 1
 * is in range only for the two-entry array.
 */
package app.res.id2;

public final class ResIdsI
{
   public static final int   resI1      = 1;

   public static final int   resI2      = 0;

   public static final int   resI3      = 0;

   public static final int[] resIArrayA = new int[]
   {
      2130969059, 2130969479
   };

   public static final int[] resIArrayB = new int[]
   {
      2130969558
   };


   public ResIdsI()
   {}
}
