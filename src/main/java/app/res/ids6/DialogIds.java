/*
 * Holds layout resource ids as int constants, some written as fixed numbers and some read from the
 * app's R.layout class, for code that inflates or includes layouts.
 */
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
     * WalletFragmentBinding.inflate inflates this layout.
     */
    public static final int layoutWallet = 2131493001;

    /**
     * WalletFragmentBindingImpl includes this layout in the wallet layout through sIncludes.
     */
    public static final int layoutConsole = 2131493002;

    // Read under these names by the code that uses this holder.
    public static final int LOTTERY_FRAGMENT = com.android.gfcctsdnm.twctsapple.R.layout.lottery_fragment;
    public static final int SIMPLE_FRAGMENT = com.android.gfcctsdnm.twctsapple.R.layout.simple_fragment;
    public static final int WALLET_FRAGMENT = com.android.gfcctsdnm.twctsapple.R.layout.wallet_fragment;
    public static final int itemLayout = com.android.gfcctsdnm.twctsapple.R.layout.item_layout;
    public static final int layoutResidueDegree = com.android.gfcctsdnm.twctsapple.R.layout.layout_residue_degree;
}
