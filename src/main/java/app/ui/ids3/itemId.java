/*
 * Holds a single int constant, inlined into reading classes at compile time.
 */
package app.ui.ids3;

public final class itemId {
  public itemId() {
  }

  public static final int itemId = 2131296627;
}
