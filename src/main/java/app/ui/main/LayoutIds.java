/*
 * Each constant's name differs from its layout's name; for example, countDown holds
 * vi_run_mine_watch_video_sel_dialog. Check the mapping here before inflating by these names.
 */
package app.ui.main;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layouts that the mine module's abstract bindings inflate.
 */
public final class LayoutIds {
    public static final int countDown = R.layout.vi_run_mine_watch_video_sel_dialog;
    public static final int frameAction = R.layout.vi_run_mine_withdraw_time_tips_dialog;
    public static final int linearList = R.layout.vi_fragment_withdraw_coin_history;
    public static final int lottieButton = R.layout.vi_run_mine_get_red_five_qualification_dialog;
}
