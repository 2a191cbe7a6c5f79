/*
 * Holds the integer view ids that FrameBindingImpl, SearchBindingImpl and ToolbarBindingImpl use
 * as keys in their sViewsWithIds tables to find each view under a root. Each id must match the id
 * of a view in the inflated layout for its slot in the bindings array to be filled.
 */
package app.resources.ids;

public final class IdsResources {
    public static final int idCloseButton = 2131296372;
    public static final int idSignInKid = 2131298069;
    public static final int idTitle = 2131298332;
    public static final int idSearchTitle = 2131298235;
    public static final int idContentHeader = 2131297965;
    public static final int idSearchIcon = 2131298236;
    public static final int idLogo = 2131296463;
    public static final int idSignInBadge = 2131298072;
    public static final int idLeftFrame = 2131296333;
    public static final int idSearchSubtitle = 2131298237;
    public static final int idRightFrame = 2131296363;
    public static final int idBadge = 2131297966;
    public static final int idCashInfo = 2131298009;
}
