/*
 * Plain compile-time int constants, numbered 0 to 2 without gaps.
 */
package app.browser.shell.ui;

/**
 * Binding variable ids of the web module, as data binding numbers them: _all (0) marks a change of
 * the whole observed object, the others follow in name order.
 */
public final class BR {
    public static final int _all = 0;
    public static final int set = 1;
    public static final int viewModel = 2;
}
