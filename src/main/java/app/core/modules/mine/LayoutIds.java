package app.core.modules.mine;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The module_mine layouts that its dialogs' bindings inflate.
 */
public final class LayoutIds {
    public static final int dialogActEnd = R.layout.run_mine_dialog_act_end;
    public static final int getRedFiveQualificationDialog = R.layout.run_mine_get_red_five_qualification_dialog;
    public static final int redAwardsIssuedDialog = R.layout.run_mine_red_awards_issued_dialog;
    public static final int redEnvelopeLotteryDialog = R.layout.run_mine_red_envelope_lottery_dialog;
}
