/*
 * Holds sixteen int view ID constants. The three Impl binding classes put subsets of them into
 * their sViewsWithIds tables, where each ID maps to the array slot that mapBindings fills with
 * that view.
 */
package app.autosize;

public final class IdRes {
	public static final int idViewOne = 0x7f090074;
	public static final int idViewTwo = 0x7f09007c;
	public static final int idViewThree = 0x7f090554;
	public static final int idViewFour = 0x7f0902ca;
	/**
	 * idViewFive is mapped by each Impl class shown: slot 1 in Container and ItemDetail, slot 2 in
	 * Lottie.
	 */
	public static final int idViewFive = 0x7f090158;
	public static final int idViewSix = 0x7f090078;
	public static final int idViewSeven = 0x7f090161;
	public static final int idViewEight = 0x7f090076;
	public static final int idViewNine = 0x7f090081;
	public static final int idViewTen = 0x7f090072;
	public static final int idViewEleven = 0x7f0902c9;
	public static final int idViewTwelve = 0x7f090073;
	public static final int idViewThirteen = 0x7f09054f;
	public static final int idViewFourteen = 0x7f09007a;
	public static final int idViewFifteen = 0x7f090550;
	public static final int idViewSixteen = 0x7f09007b;
}
