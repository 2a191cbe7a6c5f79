/*
 * Single integer constant holding a layout resource id.
 */
package app.h5.play;

public final class BindingResIds {
    public static final int mainLayout = 2131493174;
}
