/*
 * Integer ids that the binding classes compare against the variable and field ids passed to them.
 */
package app.res.ids5;

public class BR {
    public static final int _all = 0;
    public static final int adStatusViewModel = 8;
}
