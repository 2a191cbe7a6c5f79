/*
 * Holds seven layout constants. The static inflate paths of the binding classes pass one of them
 * to ViewDataBinding.inflateInternal to choose what is inflated.
 */
package app.autosize;

public final class LayoutRes {
	public static final int layoutItemPlain = 0x7f0c0033;
	public static final int layoutItemFrame = 0x7f0c0034;
	public static final int layoutItemDetail = 0x7f0c0035;
	public static final int layoutItemContainer = 0x7f0c0036;
	public static final int layoutItemLottie = 0x7f0c0037;
	public static final int layoutItemProgress = 0x7f0c0038;
	public static final int layoutItemTwoFrame = 0x7f0c0039;
}
