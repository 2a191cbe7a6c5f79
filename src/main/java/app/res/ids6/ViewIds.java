/*
 * Holds view ids as int constants, mostly fixed numbers plus a few read from R.id. The binding
 * classes use them as keys in sViewsWithIds.
 */
package app.res.ids6;

/**
 * View 资源索引
 *
 */
public final class ViewIds {
    /**
     * WalletFragmentBindingImpl maps titleId to slot 6 and passes that view on as container.
     */
    public static final int titleId = 2131297636;

    public static final int closeId = 2131297642;

    public static final int textId = 2131297661;

    public static final int lottieId = 2131297662;

    public static final int typeId = 2131297657;

    /**
     * adId, shouldHandle, backgroundId and buttonId take slots 1 to 4 in SimpleFragmentBindingImpl
     * and slots 6, 7, 9 and 10 in LotteryFragmentBindingImpl.
     */
    public static final int adId = 2131297652;

    public static final int contentId = 2131297638;

    public static final int callback = 2131297989;

    public static final int path = 2131297655;

    public static final int iconId = 2131297637;

    public static final int progressId = 2131298362;
    public static final int imageId = 2131297643;
    public static final int buttonId = 2131297634;

    public static final int timestamp = 2131297656;

    public static final int backgroundId = 2131297635;

    public static final int removeListener = 2131297658;

    public static final int shouldHandle = 2131297640;
    public static final int containerId = 2131297659;

    public static final int panelId = 2131297990;

    public static final int id = 2131297641;

    // Read under these names by the code that uses this holder.
    public static final int actionId = com.android.gfcctsdnm.twctsapple.R.id.action_id;
    /**
     * These values are taken from the app's R.id class rather than written as numbers.
     */
    public static final int autoNumText = com.android.gfcctsdnm.twctsapple.R.id.auto_num_text;
    public static final int autoSwitch = com.android.gfcctsdnm.twctsapple.R.id.auto_switch;
    public static final int pageIcon = com.android.gfcctsdnm.twctsapple.R.id.page_icon;
    public static final int pageLabel = com.android.gfcctsdnm.twctsapple.R.id.page_label;
    public static final int pageText = com.android.gfcctsdnm.twctsapple.R.id.page_text;
}
