/*
 * Two fixed int constants; any code that notifies a change by id must use these values.
 */
package app.main.core.ui;

/**
 * Binding variable ids of the debug console's page: value (0) marks a change of the whole observed
 * object, as data binding's _all does; viewModel is its one variable.
 */
public final class BR {
  public static final int value = 0;
  public static final int viewModel = 1;
}
