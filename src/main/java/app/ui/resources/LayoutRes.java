package app.ui.resources;

/**
 * Layout ids; as compile-time constants, callers keep their own copies of these values.
 */
public final class LayoutRes {
    public static final int layoutDialogRedpack = 2131493428;
    public static final int layoutDialogHugeRedpack = 2131493433;
    public static final int layoutFragmentRedpack = 2131493430;
    public static final int layoutItemRedpack = 2131493429;
    public static final int layoutViewRedpackButton = 2131493434;
    public static final int layoutViewRedpackFooter = 2131493426;
    public static final int layoutViewRedpackTip = 2131493427;
    public static final int layoutItemRedpackAmount = 2131493431;
    public static final int layoutItemRedpackTitle = 2131493432;

    // The same layouts under the names the running.common mapper reads: the bindings that
    // inflate or adapt each of them (CountDownLayoutBinding, ImageTextBinding, BadgeAdapter's
    // ImageBinding) fix the first three; the other six follow the bindings' views.
    public static final int countDownFullLayout = layoutViewRedpackTip;
    public static final int imageTextLayout = layoutFragmentRedpack;
    public static final int imageOnlyLayout = layoutItemRedpackTitle;
    public static final int gradientButtonLayout = layoutDialogHugeRedpack;
    public static final int progressButtonLayout = layoutViewRedpackButton;
    public static final int walletLayout = layoutDialogRedpack;
    public static final int recyclerPanelLayout = layoutItemRedpackAmount;
    public static final int statsTextLayout = layoutViewRedpackFooter;
    public static final int imageTitleLayout = layoutItemRedpack;
}
