package app.core.modules.mine;

/**
 * The thirteen module_mine layouts (run_mine_*) that its mapper serves, under the fixed ids that
 * app.res.ids2.LayoutIds gives them (their names in alphabetical order hold the ids in order).
 */
public final class LayoutIds {
    public static final int dialogActEnd = app.res.ids2.LayoutIds.layoutId09;
    public static final int fragmentHome = app.res.ids2.LayoutIds.layoutId11;
    public static final int getRedFiveQualificationDialog = app.res.ids2.LayoutIds.layoutId01;
    public static final int guideView = app.res.ids2.LayoutIds.layoutId07;
    public static final int item10Card = app.res.ids2.LayoutIds.layoutId05;
    public static final int itemCard = app.res.ids2.LayoutIds.layoutId12;
    public static final int layoutHome = app.res.ids2.LayoutIds.layoutId13;
    public static final int redAwardsIssuedDialog = app.res.ids2.LayoutIds.layoutId02;
    public static final int redEnvelopeLotteryDialog = app.res.ids2.LayoutIds.layoutId08;
    public static final int watchVideoSelDialog = app.res.ids2.LayoutIds.layoutId04;
    public static final int weixinDialog = app.res.ids2.LayoutIds.layoutId06;
    public static final int withdrawTimeTipsDialog = app.res.ids2.LayoutIds.layoutId10;
    public static final int withdrawTipsDialog = app.res.ids2.LayoutIds.layoutId03;
}
