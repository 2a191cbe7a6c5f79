/*
 * View resource id constants. The binding classes put some of them into SparseIntArray maps that
 * turn an id found in an inflated layout into a slot number. CountdownPageBinding maps seven ids
 * to slots 1 to 7, and ImageBinding maps idSlot, idContent and idCenter to slots 1 to 3. The
 * remaining constants take no part in those two maps.
 */
package app.resource.ids5;

/** View resource ids. */
public final class ViewIds {

    public static final int idRoot = 2131296540;

    public static final int idTitle = 2131296560;

    /**
     * Slot 1 in CountdownPageBinding, passed to PageEntity as its image view argument.
     */
    public static final int idSubtitle = 2131296907;

    /**
     * Slot 5 in CountdownPageBinding, cast to LottieAnimationView.
     */
    public static final int idProgress = 2131297674;

    public static final int idIcon = 2131296926;

    public static final int idCountdown = 2131297592;

    public static final int idAnimation = 2131296781;

    public static final int idContainer = 2131297940;

    public static final int idButtonNext = 2131298355;

    public static final int idLabel = 2131298724;

    public static final int idUnderline = 2131298725;

    public static final int idPanel = 2131296562;

    /**
     * Slot 7 in CountdownPageBinding, cast to CountDownCloseView and stored as countDownView.
     */
    public static final int idHeader = 2131297003;

    public static final int idFooter = 2131298811;

    public static final int idImage = 2131297678;

    public static final int idOverlay = 2131298727;

    public static final int idRewardText = 2131298798;

    public static final int idRewardLayout = 2131296556;

    public static final int idRewardIcon = 2131297002;

    public static final int idRewardBadge = 2131298810;

    public static final int idDivider = 2131296996;

    public static final int idTop = 2131296597;

    public static final int idBottom = 2131296541;

    public static final int idStart = 2131298004;

    public static final int idMeter = 2131298723;

    public static final int idEnd = 2131298799;

    /**
     * Slot 3 in ImageBinding, passed to AbstractImageBinding as the right image.
     */
    public static final int idCenter = 2131296999;

    public static final int idLeft = 2131296561;

    /**
     * Slot 4 in CountdownPageBinding, cast to AppCompatButton and stored as buttonView.
     */
    public static final int idRight = 2131296487;

    public static final int idHint = 2131298721;

    public static final int idTag = 2131296780;

    /**
     * Slot 2 in ImageBinding, passed to AbstractImageBinding as the centre image.
     */
    public static final int idContent = 2131296504;

    public static final int idSpacer = 2131297604;

    public static final int idCard = 2131296786;

    public static final int idCardBack = 2131298812;

    public static final int idFrame = 2131298080;

    public static final int idCaption = 2131296558;

    public static final int idFlag = 2131298328;

    public static final int idPreview = 2131297603;

    public static final int idDetail = 2131297004;

    public static final int idBackdrop = 2131296898;

    public static final int idPointer = 2131298726;

    public static final int idStatus = 2131298809;

    public static final int idTrack = 2131298797;

    public static final int idSwitch = 2131298722;

    public static final int idToolbar = 2131298720;

    public static final int idNotice = 2131297005;

    public static final int idHelp = 2131298714;

    public static final int idPrompt = 2131298813;

    /**
     * Slot 1 in ImageBinding, passed as the left image.
     */
    public static final int idSlot = 2131296998;

    public static final int idSeparator = 2131296559;

}
