/*
 * Names int constants that callers use by field name instead of raw numbers. Each is a static
 * final field with a constant initializer, so its value is inlined into every class that reads it,
 * and changing a value here needs those classes recompiled too. The class itself carries no logic.
 */
package app.res;

/**
 * Final and stateless; only the implicit public constructor exists, and nothing here needs an
 * instance.
 */
public final class DrawableRes {

  /**
   * Values are unordered relative to the suffix (drawableItem4 is 2131230785, drawableItem5 is
   * 2131230753); all of them lie between 2131230726 (drawableItem26) and 2131230803
   * (drawableItem16).
   */
  public static final int drawableItem1 = 2131230729;
  public static final int drawableItem2 = 2131230736;
  public static final int drawableItem3 = 2131230752;
  public static final int drawableItem4 = 2131230785;
  public static final int drawableItem5 = 2131230753;
  public static final int drawableItem6 = 2131230777;
  public static final int drawableItem7 = 2131230746;
  public static final int drawableItem8 = 2131230787;
  public static final int drawableItem9 = 2131230791;
  public static final int drawableItem10 = 2131230798;
  public static final int drawableItem11 = 2131230799;
  public static final int drawableItem12 = 2131230742;
  public static final int drawableItem13 = 2131230774;
  public static final int drawableItem14 = 2131230786;
  public static final int drawableItem15 = 2131230801;
  public static final int drawableItem16 = 2131230803;
  public static final int drawableItem17 = 2131230733;
  public static final int drawableItem18 = 2131230763;
  public static final int drawableItem19 = 2131230755;
  public static final int drawableItem20 = 2131230743;
  public static final int drawableItem21 = 2131230730;
  public static final int drawableItem22 = 2131230788;
  public static final int drawableItem23 = 2131230797;
  public static final int drawableItem24 = 2131230757;
  public static final int drawableItem25 = 2131230741;
  public static final int drawableItem26 = 2131230726;
  public static final int drawableItem27 = 2131230795;
  public static final int drawableItem28 = 2131230745;
  public static final int drawableItem29 = 2131230728;
  public static final int drawableItem30 = 2131230784;
  public static final int drawableItem31 = 2131230747;
  public static final int drawableItem32 = 2131230789;
  public static final int drawableItem33 = 2131230734;
  public static final int drawableItem34 = 2131230790;
  public static final int drawableItem35 = 2131230778;
  public static final int drawableItem36 = 2131230775;
  public static final int drawableItem37 = 2131230750;
  public static final int drawableItem38 = 2131230800;
  public static final int drawableItem39 = 2131230802;
  public static final int drawableItem40 = 2131230796;
  public static final int drawableItem41 = 2131230793;
  public static final int drawableItem42 = 2131230776;
  public static final int drawableItem43 = 2131230792;
  public static final int drawableItem44 = 2131230756;
  public static final int drawableItem45 = 2131230735;
  
}
