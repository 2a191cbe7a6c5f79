/*
 * Holds six drawable identifier constants; as compile-time constants their values are inlined into
 * callers, so changing one means recompiling them.
 */
package app.ui.resid;

public final class DrawableIds {
  public static final int bgRoundId = 2131231047;

  public static final int bgSelectedId = 2131232302;

  public static final int dotIconId = 2131230822;

  public static final int iconBgId = 2131232301;

  public static final int iconTintId = 2131231050;

  public static final int shapeBackgroundId = 2131231048;
}
