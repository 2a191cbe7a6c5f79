/*
 * Int copies of View.VISIBLE (0) and View.GONE (8) for setVisibility calls.
 */
package app.ui.ids2;

public class VisibilityValues {

  public static final int visibleValue = 0;
  public static final int goneValue = 8;

}
