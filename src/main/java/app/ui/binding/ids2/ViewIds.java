/*
 * View ids that SettingsFormBindingImpl's static table maps to fixed slots in its bindings array,
 * so mapBindings places each found view at the index its constructor later casts.
 */
package app.ui.binding.ids2;

public final class ViewIds {
    public static final int autoInsetView = 2131296926;
    public static final int confirmButton = 2131296470;
    public static final int footerText = 2131298210;
    public static final int progressView = 2131296366;
    public static final int radioButtonOne = 2131296938;
    public static final int radioButtonTwo = 2131296947;
    public static final int radioGroup = 2131296467;
    public static final int sectionLayout = 2131296466;
    public static final int sectionLayout2 = 2131296469;
    public static final int sectionLayout3 = 2131296472;
    public static final int titleLabel = 2131298328;
    public static final int toolbar = 2131298355;
}
