/*
 * Layout ids: FrameBinding inflates layoutBaseId, and FrameBindingImpl registers layoutItemId as
 * an include.
 */
package app.ui.resid;

public final class LayoutIds {
  public static final int layoutBaseId = 2131492992;

  public static final int layoutItemId = 2131493418;

  public static final int layoutPageId = 2131493417;

  public static final int layoutScrollId = 2131493026;
}
