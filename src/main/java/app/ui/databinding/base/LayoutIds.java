/*
 * Holds layout resource ids copied from R, each assigned exactly once in the static block so
 * callers can refer to them through these fields. One field, adCountDownClose, is not read from R
 * directly; it repeats another field's id.
 */
package app.ui.databinding.base;

import app.R;

public final class LayoutIds {
    public static final int iconCancel2;
    public static final int textItem5;
    public static final int shapeAdItem;
    public static final int adPayment2;
    public static final int adDetails5;
    public static final int adWrap2;
    public static final int adWithdrawal;
    public static final int adList;

    public static final int itemCar;
    public static final int itemTab;
    public static final int layoutSlot1;
    public static final int layoutSlot2;
    public static final int layoutSlot3;
    public static final int layoutSlot4;
    public static final int layoutSlot5;
    /** The layout that AdCountDownCloseBinding inflates; the running/sign mapper binds it as slot 2. */
    public static final int adCountDownClose;
    static {
        iconCancel2 = R.layout.icon_cancel_2;
        textItem5 = R.layout.text_item_5;
        shapeAdItem = R.layout.shape_ad_item;
        adPayment2 = R.layout.ad_payment_2;
        adDetails5 = R.layout.ad_details_5;
        adWrap2 = R.layout.ad_wrap_2;
        adWithdrawal = R.layout.ad_withdrawal;
        adList = R.layout.ad_list;
        itemCar = R.layout.item_car;
        itemTab = R.layout.item_tab;
        layoutSlot1 = R.layout.layout_slot_1;
        layoutSlot2 = R.layout.layout_slot_2;
        layoutSlot3 = R.layout.layout_slot_3;
        layoutSlot4 = R.layout.layout_slot_4;
        layoutSlot5 = R.layout.layout_slot_5;
        // This reads layoutSlot2, so it must stay after that assignment; a blank final read before
        // it is assigned does not compile. Both fields then hold the same id.
        adCountDownClose = layoutSlot2;
    }
}
