/*
 * Fixed int ids; _all and model must keep different values to stay distinguishable.
 */
package app.home.state;

/**
 * Binding ids that SubtitleBinding notifies and compares: _all (0) marks a change of the whole
 * observed object, model is the binding's one variable.
 */
public final class BindingVariableIds {
    public static final int _all = 0;
    public static final int model = 1;
}
