/*
 * Defines layout resource ids passed to ViewDataBinding.inflateInternal. AdFrameLayoutBinding
 * inflates layoutAdCard, AdImageLayoutBinding inflates layoutAdIcon, AdTextLayoutBinding inflates
 * layoutAdRating and LottieAdLayoutBinding inflates layoutAdFooter.
 */
package app.ui.res;

// 布局 id
public final class AdLayoutResources {

	public static final int layoutAdRoot 		= 2131492904;
	public static final int layoutAdMenu 		= 2131492910;
	public static final int layoutAdCard 		= 2131492912;
	public static final int layoutAdImage 		= 2131492907;
	public static final int layoutAdIcon 		= 2131492913;
	public static final int layoutAdTag 		= 2131492905;
	public static final int layoutAdRating 	    = 2131492911;
	public static final int layoutAdTitle   	= 2131492902;
	public static final int layoutAdTop   		= 2131492914;
	public static final int layoutAdPanel   	= 2131492903;
	public static final int layoutAdFooter  	= 2131492908;
	public static final int layoutAdBanner  	= 2131492909;
}
