package app.res.ids6;

/**
 * 布局文件相关资源索引
 *
 */
public final class DialogIds {

    public static final int layoutLottery = 2131493213;

    public static final int layoutAdCard = 2131493215;

    public static final int layoutAdDialog = 2131493214;

    /**
     * WalletFragmentBinding inflates layoutWallet. Its binding includes layoutConsole.
     */
    public static final int layoutWallet = 2131493001;

    public static final int layoutConsole = 2131493002;
}
