package app.resource.ids3;

// Resource identifiers of layouts
public final class LayoutIds
{
	/**
	 * These are compile-time constants and are copied into each class that reads them. All twenty
	 * values are distinct. Names do not follow value order: layoutId01 is 2131492968, but
	 * layoutId13 is the smaller 2131492960.
	 */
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

    // Read under these names by the code that uses this holder.
    public static final int dialog_clock_in_rule = com.android.gfcctsdnm.twctsapple.R.layout.dialog_clock_in_rule;
    public static final int dialog_clock_reward = com.android.gfcctsdnm.twctsapple.R.layout.dialog_clock_reward;
    public static final int dialog_new_user_benefit = com.android.gfcctsdnm.twctsapple.R.layout.dialog_new_user_benefit;
    public static final int dialog_reward_show = com.android.gfcctsdnm.twctsapple.R.layout.dialog_reward_show;
    public static final int dialog_reward_toast = com.android.gfcctsdnm.twctsapple.R.layout.dialog_reward_toast;
    public static final int dialog_timing_box = com.android.gfcctsdnm.twctsapple.R.layout.dialog_timing_box;
    public static final int dialog_video_reward = com.android.gfcctsdnm.twctsapple.R.layout.dialog_video_reward;
    public static final int dialog_wx_login = com.android.gfcctsdnm.twctsapple.R.layout.dialog_wx_login;
    public static final int dialog_wx_withdraw_result = com.android.gfcctsdnm.twctsapple.R.layout.dialog_wx_withdraw_result;
    public static final int fragmentVideoMoneyClock = com.android.gfcctsdnm.twctsapple.R.layout.fragment_video_money_clock;
    public static final int fragment_mine_withdraw_his = com.android.gfcctsdnm.twctsapple.R.layout.fragment_mine_withdraw_his;
    public static final int fragment_video_money_clock = com.android.gfcctsdnm.twctsapple.R.layout.fragment_video_money_clock;
    public static final int fragment_video_money_home = com.android.gfcctsdnm.twctsapple.R.layout.fragment_video_money_home;
    public static final int fragment_video_money_mine = com.android.gfcctsdnm.twctsapple.R.layout.fragment_video_money_mine;
    public static final int iconMixedText = com.android.gfcctsdnm.twctsapple.R.layout.icon_mixed_text;
    public static final int itemClockIn = com.android.gfcctsdnm.twctsapple.R.layout.item_clock_in;
    public static final int item_clock_in_task = com.android.gfcctsdnm.twctsapple.R.layout.item_clock_in_task;
    public static final int item_mine_withdraw = com.android.gfcctsdnm.twctsapple.R.layout.item_mine_withdraw;
    public static final int item_withdraw_his = com.android.gfcctsdnm.twctsapple.R.layout.item_withdraw_his;
    public static final int layout_progress_red_hub = com.android.gfcctsdnm.twctsapple.R.layout.layout_progress_red_hub;
    public static final int layout_text_mixed_view = com.android.gfcctsdnm.twctsapple.R.layout.layout_text_mixed_view;
    public static final int layout_timing_box_view = com.android.gfcctsdnm.twctsapple.R.layout.layout_timing_box_view;
    public static final int layout_top_withdrawal_view = com.android.gfcctsdnm.twctsapple.R.layout.layout_top_withdrawal_view;
    public static final int lottieIconText = com.android.gfcctsdnm.twctsapple.R.layout.lottie_icon_text;
    public static final int lottieMixedButton = com.android.gfcctsdnm.twctsapple.R.layout.lottie_mixed_button;
    public static final int lottieText = com.android.gfcctsdnm.twctsapple.R.layout.lottie_text;
    public static final int mixedTextPanel = com.android.gfcctsdnm.twctsapple.R.layout.mixed_text_panel;
    public static final int videoMoneyMineLayoutId = com.android.gfcctsdnm.twctsapple.R.layout.video_money_mine_layout_id;
    public static final int viewTextMixed = com.android.gfcctsdnm.twctsapple.R.layout.view_text_mixed;
    public static final int viewTimingBox = com.android.gfcctsdnm.twctsapple.R.layout.view_timing_box;
    public static final int viewTopWithdrawal = com.android.gfcctsdnm.twctsapple.R.layout.view_top_withdrawal;
    public static final int withdrawHis = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_his;
    public static final int withdrawHisItem = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_his_item;
    public static final int withdrawItemLayoutId = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_item_layout_id;
}
