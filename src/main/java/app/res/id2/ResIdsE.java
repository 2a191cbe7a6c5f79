/*
 * Holds a single fixed integer constant and has no behavior.
 */
package app.res.id2;

public final class ResIdsE
{
   public static final int resE1 = 2131886398;

   
   public ResIdsE()
   {}
}
