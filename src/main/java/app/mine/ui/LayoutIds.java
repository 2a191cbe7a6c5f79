/*
 * Static int copies of layout resource ids from the app's R class, gathered in one holder for
 * other code to use.
 */
package app.mine.ui;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The layouts that com.example.mine.DataBinderMapperImpl serves.
 */
public final class LayoutIds {
    /**
     * Each field copies an R.layout value, so renaming or deleting a layout file breaks
     * compilation here.
     */
    public static final int mineFragmentHome = R.layout.mine_fragment_home;
    public static final int mineFragmentWithdrawMoneyHistory = R.layout.mine_fragment_withdraw_money_history;
    public static final int mineLayoutHome = R.layout.mine_layout_home;
    public static final int mineRvItem10Card = R.layout.mine_rv_item_10_card;
    public static final int mineRvItemCard = R.layout.mine_rv_item_card;
    public static final int viFragmentWithdrawCoinHistory = R.layout.vi_fragment_withdraw_coin_history;
    public static final int viRunMineGetRedFiveQualificationDialog = R.layout.vi_run_mine_get_red_five_qualification_dialog;
    public static final int viRunMineWatchVideoSelDialog = R.layout.vi_run_mine_watch_video_sel_dialog;
    public static final int viRunMineWeixinDialog = R.layout.vi_run_mine_weixin_dialog;
    public static final int viRunMineWithdrawTimeTipsDialog = R.layout.vi_run_mine_withdraw_time_tips_dialog;
    public static final int viRunMineWithdrawTipsDialog = R.layout.vi_run_mine_withdraw_tips_dialog;
}
