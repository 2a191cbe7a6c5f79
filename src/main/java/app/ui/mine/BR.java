/*
 * mineLayout is a compile-time constant 0, so Java callers inline its value.
 */
package app.ui.mine;

/**
 * Binding variable ids of the mine module. The included home layout reports its changes under
 * the catch-all id 0 (BR._all), so mineLayout has that value.
 */
public final class BR {
    public static final int mineLayout = 0;
}
