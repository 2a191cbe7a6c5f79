/*
 * Names five int constants, each inlined into reading classes at compile time.
 */
package app.res;

public final class StyleRes {

  public static final int styleItem1 = 2131886621;
  public static final int styleItem2 = 2131886628;
  public static final int styleItem3 = 2131886622;
  public static final int styleItem4 = 2131886091;
  public static final int styleItem5 = 2131886609;
  
}
