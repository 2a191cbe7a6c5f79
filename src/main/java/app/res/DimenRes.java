/*
 * Names int constants for lookup by field name; as compile-time constants their values are copied
 * into each reading class when that class is compiled.
 */
package app.res;

public final class DimenRes {

  /**
   * Values do not rise with the suffix: dimenItem3 is 2131165728 but dimenItem4 is 2131165244.
   */
  public static final int dimenItem1 = 2131165206;
  public static final int dimenItem2 = 2131165239;
  public static final int dimenItem3 = 2131165728;
  public static final int dimenItem4 = 2131165244;
  public static final int dimenItem5 = 2131165225;
  public static final int dimenItem6 = 2131165245;
  public static final int dimenItem7 = 2131165207;
  public static final int dimenItem8 = 2131165243;
  public static final int dimenItem9 = 2131165193;
  public static final int dimenItem10 = 2131165727;
  public static final int dimenItem11 = 2131165194;
  public static final int dimenItem12 = 2131165730;
  public static final int dimenItem13 = 2131165226;
  public static final int dimenItem14 = 2131165731;
  public static final int dimenItem15 = 2131165238;
  
}
