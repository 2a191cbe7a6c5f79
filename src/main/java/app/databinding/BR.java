/*
 * Plain int keys; the bindings shown here refuse all of them in setVariable by returning false.
 */
package app.databinding;

/**
 * Binding variable ids of this module, as data binding numbers them: _all (0) marks a change of the
 * whole observed object, the variables follow in name order.
 */
public final class BR {
    public static final int _all = 0;
    public static final int baseValue = 1;
    public static final int baseValueAlt = 2;
}
