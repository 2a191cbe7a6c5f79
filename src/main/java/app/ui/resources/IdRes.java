/*
 * Named int constants for view ids, twenty-nine in all, and no two share a value. Because each is
 * a static final int literal, javac copies its value into every class that reads it, so a changed
 * value only takes effect in those classes once they are recompiled.
 */
package app.ui.resources;

public final class IdRes {
    public static final int idDialogRoot = 2131296756;
    public static final int idRedpackContainer = 2131296906;
    public static final int idRedpackTip = 2131298027;
    public static final int idRedpackFooter = 2131298914;
    public static final int idRedpackShare = 2131298210;
    public static final int idRedpackCover = 2131298856;
    public static final int idRedpackButton = 2131297633;
    public static final int idRedpackList = 2131297001;
    public static final int idRedpackGuide = 2131298361;
    public static final int idRedpackStatus = 2131298945;
    public static final int idRedpackProgress = 2131296758;
    public static final int idRedpackDivider = 2131298360;
    public static final int idRedpackHeader = 2131298328;
    public static final int idRedpackCloseButton = 2131297614;
    public static final int idRedpackContinue = 2131296757;
    public static final int idRedpackAmount = 2131298356;
    public static final int idRedpackUnit = 2131296926;
    public static final int idRedpackSubtitle = 2131296568;
    public static final int idRedpackTitle = 2131297632;
    public static final int idRedpackImage = 2131296755;
    public static final int idRedpackLabel = 2131298913;
    public static final int idRedpackTag = 2131298005;
    public static final int idRedpackIcon = 2131296824;
    public static final int idRedpackBackground = 2131298911;
    public static final int idRedpackRecycler = 2131298362;
    public static final int idRedpackPanel = 2131298006;
    public static final int idRedpackMask = 2131298719;
    public static final int idRedpackCount = 2131298355;
    /**
     * A new id should stay distinct from all those above: a switch that lists two equal ids as
     * case labels will not compile.
     */
    public static final int idRedpackTimer = 2131296890;
}
