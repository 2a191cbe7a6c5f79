package app.ui;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layouts that the abstract bindings of app.ui inflate.
 */
public final class LayoutIds {
    public static final int promoBanner = R.layout.vi_run_mine_withdraw_tips_dialog;
}
