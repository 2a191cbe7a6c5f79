/*
 * Names int constants for use by field name; being compile-time constants, their values are
 * inlined into reading classes, so those classes need recompiling after any change here.
 */
package app.res;

public final class StringRes {

  /**
   * The suffix does not follow value order: stringItem3 is 2131820577 while stringItem4 is
   * 2131820574.
   */
  public static final int stringItem1 = 2131820567;
  public static final int stringItem2 = 2131820572;
  public static final int stringItem3 = 2131820577;
  public static final int stringItem4 = 2131820574;
  public static final int stringItem5 = 2131820569;
  public static final int stringItem6 = 2131820575;
  public static final int stringItem7 = 2131820568;
  public static final int stringItem8 = 2131820573;
  public static final int stringItem9 = 2131820561;
  public static final int stringItem10 = 2131820576;
  public static final int stringItem11 = 2131820566;
  public static final int stringItem12 = 2131820581;
  public static final int stringItem13 = 2131820570;
  public static final int stringItem14 = 2131820571;
  
}
