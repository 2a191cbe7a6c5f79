/*
 * Property ids passed to the change callbacks: defaultFlag for LiveData changes, visibleFlag for
 * setViewModel.
 */
package app.ui.databinding7;

public class FlagIds {

    public static final int defaultFlag = 0;
    public static final int visibleFlag = 8;

    public FlagIds() {
    }
}
