/*
 * Holds layout resource ids for inflating views. There are twenty literal numbers and a set of
 * names that alias them, plus three names bound to the generated R.layout class. Every literal is
 * reached by at least one alias, and eleven of them by two. An alias of a literal is itself a
 * compile-time constant, so it carries the literal's value into each reading class.
 */
package app.resource.ids3;

// Resource identifiers of layouts
public final class LayoutIds
{
	public static final int layoutId01 = 2131492968;
	public static final int layoutId02 = 2131492982;
	public static final int layoutId03 = 2131493031;
	public static final int layoutId04 = 2131493177;
	public static final int layoutId05 = 2131492997;
	public static final int layoutId06 = 2131492991;
	public static final int layoutId07 = 2131492971;
	public static final int layoutId08 = 2131493178;
	public static final int layoutId09 = 2131492995;
	public static final int layoutId10 = 2131492970;
	public static final int layoutId11 = 2131493180;
	public static final int layoutId12 = 2131492983;
	public static final int layoutId13 = 2131492960;
	public static final int layoutId14 = 2131492996;
	public static final int layoutId15 = 2131492961;
	public static final int layoutId16 = 2131493021;
	public static final int layoutId17 = 2131492977;
	public static final int layoutId18 = 2131493023;
	public static final int layoutId19 = 2131493179;
	public static final int layoutId20 = 2131492978;

    // Read under these names by the code that uses this holder: the layouts of the numbers above
    // (aapt numbers layouts by name, so the numbers in order are the mapper's layouts in order).
    public static final int dialog_clock_in_rule = layoutId13;
    public static final int dialog_clock_reward = layoutId15;
    public static final int dialog_new_user_benefit = layoutId01;
    public static final int dialog_reward_show = layoutId10;
    public static final int dialog_reward_toast = layoutId07;
    /**
     * Aliases of one literal are equal: dialog_timing_box and iconMixedText are both layoutId17,
     * and dialog_clock_reward and lottieMixedButton are both layoutId15. Two such names cannot
     * both be case labels in one switch, and editing the literal moves every alias with it.
     */
    public static final int dialog_timing_box = layoutId17;
    public static final int dialog_video_reward = layoutId20;
    public static final int dialog_wx_login = layoutId02;
    public static final int dialog_wx_withdraw_result = layoutId12;
    /**
     * fragmentVideoMoneyClock and fragment_video_money_clock are both layoutId09. Likewise
     * fragment_video_money_mine and videoMoneyMineLayoutId are both layoutId05, so either name
     * inflates the same layout.
     */
    public static final int fragmentVideoMoneyClock = layoutId09;
    public static final int fragment_mine_withdraw_his = layoutId06;
    public static final int fragment_video_money_clock = layoutId09;
    public static final int fragment_video_money_home = layoutId14;
    public static final int fragment_video_money_mine = layoutId05;
    public static final int iconMixedText = layoutId17;
    public static final int itemClockIn = layoutId16;
    public static final int item_clock_in_task = layoutId16;
    public static final int item_mine_withdraw = layoutId18;
    public static final int item_withdraw_his = layoutId03;
    public static final int layout_progress_red_hub = layoutId04;
    public static final int layout_text_mixed_view = layoutId08;
    public static final int layout_timing_box_view = layoutId19;
    public static final int layout_top_withdrawal_view = layoutId11;
    public static final int lottieIconText = layoutId10;
    public static final int lottieMixedButton = layoutId15;
    public static final int lottieText = layoutId07;
    public static final int mixedTextPanel = layoutId20;
    public static final int videoMoneyMineLayoutId = layoutId05;
    /**
     * These three read R.layout instead of a literal. Their values are not tied to layoutId08,
     * layoutId19 and layoutId11, which layout_text_mixed_view, layout_timing_box_view and
     * layout_top_withdrawal_view use.
     */
    public static final int viewTextMixed = com.android.gfcctsdnm.twctsapple.R.layout.view_text_mixed;
    public static final int viewTimingBox = com.android.gfcctsdnm.twctsapple.R.layout.view_timing_box;
    public static final int viewTopWithdrawal = com.android.gfcctsdnm.twctsapple.R.layout.view_top_withdrawal;
    /**
     * withdrawHis, withdrawHisItem and withdrawItemLayoutId repeat layoutId06, layoutId03 and
     * layoutId18. Those are already named fragment_mine_withdraw_his, item_withdraw_his and
     * item_mine_withdraw.
     */
    public static final int withdrawHis = layoutId06;
    public static final int withdrawHisItem = layoutId03;
    public static final int withdrawItemLayoutId = layoutId18;
}
