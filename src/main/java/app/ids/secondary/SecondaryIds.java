/*
 * Holds one view id under a name other packages can reference.
 */
package app.ids.secondary;

public final class SecondaryIds {

    public static final int secondaryViewId = R.id.secondary_id_selector;
}
