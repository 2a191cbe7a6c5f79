/*
 * Integer ids that PageBindingImpl compares change events against and passes when it notifies
 * observers.
 */
package app.databinding.ids;

public class BindingConstants {
    public static final int defaultFlag = 0;

    public static final int visibleFlag = 8;
}
