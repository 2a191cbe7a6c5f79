package app.mine.withdraw;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Row layouts of the withdraw tier list: type 1 is a tier card, type 10 the wide card.
 */
public final class CatonPopupScenes {
    public static final int layout1 = R.layout.mine_rv_item_card;
    public static final int layout10 = R.layout.mine_rv_item_10_card;
}
