package app.resource.ids4;

/**
 * The styleables of the common widgets, under the names that they read: the one-attr arrays and the
 * two-attr array of Preconditions, with the index of each attr (attrs in name order).
 */
public final class StyleableIds {

    public static final int[] cashProgressAttrs = Preconditions.arrayId3;
    public static final int cashProgressMode = Preconditions.intId6;
    public static final int[] countDownCloseView = Preconditions.arrayId4;
    public static final int countDownCloseViewSeconds = Preconditions.intId6;
    public static final int[] headerToolbar = Preconditions.arrayId2;
    public static final int headerToolbarBackground = Preconditions.intId6;
    public static final int headerToolbarMode = Preconditions.intId4;
    public static final int[] mySelfGoldView = Preconditions.arrayId1;
    public static final int mySelfGoldViewColor = Preconditions.intId6;
    public static final int[] userWalletView = Preconditions.arrayId6;
    public static final int userWalletViewColor = Preconditions.intId6;
}
