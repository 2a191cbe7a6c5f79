/*
 * Holds a flat table of named int constants that other code reads by field name instead of writing
 * the raw numbers. Each field is static, final and set by a constant expression, so the Java
 * compiler copies its value into every class that reads it; editing a value here has no effect on
 * those classes until they are recompiled as well.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed, and it keeps no instance state; only the
 * implicit public constructor exists.
 */
public final class AttrRes {

  /**
   * The suffix numbers follow declaration order, not value order: attrItem4 holds 2130968958 while
   * attrItem5 holds 2130968735, so code must not assume the fields are sorted by value.
   */
  public static final int attrItem1 = 2130968589;
  public static final int attrItem2 = 2130968596;
  public static final int attrItem3 = 2130968662;
  public static final int attrItem4 = 2130968958;
  public static final int attrItem5 = 2130968735;
  public static final int attrItem6 = 2130968842;
  public static final int attrItem7 = 2130968623;
  public static final int attrItem8 = 2130969331;
  public static final int attrItem9 = 2130969560;
  public static final int attrItem10 = 2130969859;
  public static final int attrItem11 = 2130969860;
  public static final int attrItem12 = 2130968612;
  public static final int attrItem13 = 2130968826;
  public static final int attrItem14 = 2130969099;
  public static final int attrItem15 = 2130968592;
  public static final int attrItem16 = 2130968825;
  public static final int attrItem17 = 2130968764;
  public static final int attrItem18 = 2130968615;
  public static final int attrItem19 = 2130968591;
  public static final int attrItem20 = 2130969332;
  public static final int attrItem21 = 2130969795;
  public static final int attrItem22 = 2130968824;
  public static final int attrItem23 = 2130968608;
  public static final int attrItem24 = 2130968586;
  public static final int attrItem25 = 2130969661;
  public static final int attrItem26 = 2130968616;
  public static final int attrItem27 = 2130968587;
  public static final int attrItem28 = 2130968951;
  public static final int attrItem29 = 2130968624;
  public static final int attrItem30 = 2130969492;
  public static final int attrItem31 = 2130968593;
  public static final int attrItem32 = 2130969557;
  public static final int attrItem33 = 2130968928;
  public static final int attrItem34 = 2130968827;
  public static final int attrItem35 = 2130968625;
  public static final int attrItem36 = 2130969726;
  public static final int attrItem37 = 2130969610;
  public static final int attrItem38 = 2130968835;
  public static final int attrItem39 = 2130969603;
  public static final int attrItem40 = 2130968822;
  public static final int attrItem41 = 2130968594;
  
}
