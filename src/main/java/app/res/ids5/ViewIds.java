/*
 * View ids used as keys in each binding's sViewsWithIds table, which gives each found view a slot
 * in the bindings array; for example, idStatusIcon goes to slot 11 and idToolbar to slot 3.
 */
package app.res.ids5;

public final class ViewIds {
    public static final int idLoadingAnimation = 2131298098;
    public static final int idTrailingImage = 2131298104;
    public static final int idToolbar = 2131298107;
    public static final int idInfoGroup = 2131298100;
    public static final int idTitleImage = 2131298099;
    public static final int idHeader = 2131298105;
    public static final int idStatusIcon = 2131298094;
    public static final int idDivider = 2131298096;
    public static final int idMarquee = 2131298101;
    public static final int idCloseButton = 2131298102;
}
