/*
 * Fixed integer view IDs, one constant per view. LottieCardDataBinding and TripleImageItemBinding
 * use them as keys in their sViewsWithIds maps, which tell ViewDataBinding.mapBindings the slot
 * each found view goes in.
 */
package app.res.ids3;

public final class ViewIds {
    public static final int bannerContainer = 2131297968;
    public static final int bannerImage = 2131297967;
    public static final int cardView = 2131296584;
    public static final int closeButton = 2131296805;
    public static final int coinText = 2131297969;
    public static final int footerView = 2131298296;
    public static final int frameContainer = 2131296904;
    public static final int headerView = 2131298218;
    public static final int infoText = 2131298223;
    public static final int iconView = 2131296806;
    public static final int lottieView = 2131296905;
    public static final int progressBar = 2131298297;
    public static final int rewardIcon = 2131298220;
    public static final int rewardLabel = 2131298219;
    public static final int rewardText = 2131298221;
    public static final int rootView = 2131296807;
    public static final int subtitleText = 2131296900;
    public static final int tabView = 2131296436;
    public static final int taskList = 2131296939;
    public static final int textThree = 2131297964;
    public static final int tipText = 2131297670;
    public static final int titleIcon = 2131296786;
    public static final int titleText = 2131296612;
    /**
     * actionButton, imageOne and imageThree key slots 2 to 4 in LottieCardDataBinding, and
     * imageTwo keys slot 1 in TripleImageItemBinding.
     */
    public static final int actionButton = 2131297767;
    public static final int imageOne = 2131298299;
    public static final int imageThree = 2131298298;
    public static final int imageTwo = 2131297963;
}
