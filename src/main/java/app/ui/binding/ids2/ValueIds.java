/*
 * Binding ids: all marks any-property LiveData changes, and viewModel selects the setVariable
 * target.
 */
package app.ui.binding.ids2;

public class ValueIds {

    public static final int all = 0;
    public static final int viewModel = 8;

}
