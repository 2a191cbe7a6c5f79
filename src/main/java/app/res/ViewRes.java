/*
 * Names int constants for use by field name; as compile-time constants they are inlined into every
 * reading class, so a changed value only takes effect there after recompiling.
 */
package app.res;

public final class ViewRes {

  /**
   * Values are unordered relative to the suffix, and all but viewItem11 (2131493507) lie between
   * 2131492864 (viewItem13) and 2131492891 (viewItem19).
   */
  public static final int viewItem1 = 2131492867;
  public static final int viewItem2 = 2131492878;
  public static final int viewItem3 = 2131492887;
  public static final int viewItem4 = 2131492888;
  public static final int viewItem5 = 2131492883;
  public static final int viewItem6 = 2131492880;
  public static final int viewItem7 = 2131492875;
  public static final int viewItem8 = 2131492889;
  public static final int viewItem9 = 2131492881;
  public static final int viewItem10 = 2131492869;
  public static final int viewItem11 = 2131493507;
  public static final int viewItem12 = 2131492879;
  public static final int viewItem13 = 2131492864;
  public static final int viewItem14 = 2131492882;
  public static final int viewItem15 = 2131492866;
  public static final int viewItem16 = 2131492885;
  public static final int viewItem17 = 2131492876;
  public static final int viewItem18 = 2131492886;
  public static final int viewItem19 = 2131492891;
  public static final int viewItem20 = 2131492877;
  
}
