package app.res.ids2;

/**
 * The 13 values are distinct and fill 2131493467 to 2131493479 with no gaps. Declaration order
 * does not follow value order.
 */
public final class LayoutIds {

	public static final int layoutId01 = 2131493469;
	public static final int layoutId02 = 2131493474;
	public static final int layoutId03 = 2131493479;
	public static final int layoutId04 = 2131493476;
	public static final int layoutId05 = 2131493471;
	public static final int layoutId06 = 2131493477;
	public static final int layoutId07 = 2131493470;
	public static final int layoutId08 = 2131493475;
	public static final int layoutId09 = 2131493467;
	public static final int layoutId10 = 2131493478;
	public static final int layoutId11 = 2131493468;
	public static final int layoutId12 = 2131493472;
	public static final int layoutId13 = 2131493473;

    // Read under these names by the code that uses this holder: the module_mine guide view
    // (run_mine_guide_view) and the record list's rows (run_mine_item_card, run_mine_item_10_card).
    public static final int guideChart = layoutId07;
    public static final int itemRecord = layoutId12;
    public static final int itemTitle = layoutId05;
}
