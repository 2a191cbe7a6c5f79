/*
 * Holds six attribute id values in one array, plus six indexes into that array.
 */
package app.res.drawable;

public final class ResStyleable
{
   public static final int   styleableA = 1;

   public static final int   styleableB = 3;

   public static final int   styleableC = 2;

   public static final int   styleableD = 0;

   public static final int   styleableE = 4;

   public static final int   styleableF = 5;

   /**
    * The index constants cover positions 0 to 5, one each, so this array's order and length must
    * stay as they are.
    */
   public static final int[] styleableArray = new int[]
   {
      2130968683, 2130968707, 2130968708, 2130969760, 2130969809, 2130969810
   };


   public ResStyleable()
   {}
}
