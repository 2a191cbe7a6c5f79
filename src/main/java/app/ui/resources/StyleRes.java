package app.ui.resources;

/**
 * Style id, copied into callers at compile time like the other id constants.
 */
public final class StyleRes {
    public static final int dialogStyle = 2131820809;
}
