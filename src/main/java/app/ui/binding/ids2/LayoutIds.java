/*
 * Holds the layout id that SettingsFormBinding.inflate passes to inflateInternal.
 */
package app.ui.binding.ids2;

public final class LayoutIds {
    public static final int settingsForm = 2131492927;
}
