/*
 * Holds one layout id constant, read elsewhere as AdDialogFragment.layoutId.
 */
package app.res.id;

public class AdDialogFragment {
    public static final int layoutId = 0;
}
