/*
 * Holds one view id under a name other packages can reference.
 */
package app.ids.primary;

public final class PrimaryIds {

    public static final int primaryViewId = R.id.primary_id_selector;
}
