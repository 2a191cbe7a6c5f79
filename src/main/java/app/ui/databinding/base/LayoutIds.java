package app.ui.databinding.base;

import app.R;

/**
 * Layout resource ids copied from R once, when the class is initialized.
 */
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
    }
}
