/*
 * Names eight int constants for use by field name; as compile-time constants their values are
 * inlined into any class that reads them, so callers must be recompiled after a change.
 */
package app.res;

public final class ColorRes {

  public static final int colorItem1 = 2131099706;
  public static final int colorItem2 = 2131099711;
  public static final int colorItem3 = 2131099708;
  public static final int colorItem4 = 2131099707;
  public static final int colorItem5 = 2131099692;
  public static final int colorItem6 = 2131099693;
  public static final int colorItem7 = 2131099709;
  public static final int colorItem8 = 2131099710;
  
}
