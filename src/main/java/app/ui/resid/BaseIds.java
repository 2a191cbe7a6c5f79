/*
 * Holds zeroId, the case label FrameBindingImpl uses for included field id 0.
 */
package app.ui.resid;

public class BaseIds {
  public static final int zeroId = 0;
}
