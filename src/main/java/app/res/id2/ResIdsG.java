/*
 * Holds a single fixed integer constant and has no behavior.
 */
package app.res.id2;

public final class ResIdsG
{
   public static final int resG1 = 2131100039;

   
   public ResIdsG()
   {}
}
