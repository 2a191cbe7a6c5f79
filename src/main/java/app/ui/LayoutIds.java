/*
 * Gives the app.ui bindings fixed names for four layout resources, so a removed or renamed layout
 * fails the build here rather than in each binding.
 */
package app.ui;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layouts that the abstract bindings of app.ui inflate.
 */
public final class LayoutIds {
    public static final int promoBanner = R.layout.vi_run_mine_withdraw_tips_dialog;
    public static final int countDown = R.layout.ui_count_down;
    public static final int dialogFragment = R.layout.ui_dialog_fragment;
    public static final int nestedScroll = R.layout.ui_nested_scroll;
}
