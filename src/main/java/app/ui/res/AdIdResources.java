/*
 * Defines view id constants that serve as keys in the binding classes' viewsWithIds tables.
 * mapBindings uses them to place each found view in its array slot. Each value must equal the id
 * the layout gives that view, or the slot stays empty.
 */
package app.ui.res;

// 视图 id
public final class AdIdResources {

	/**
	 * adBackButton appears in three viewsWithIds tables. It takes slot 5 in the action and compat
	 * bindings and slot 4 in the image binding.
	 */
	public static final int adBackButton 	= 2131296372;
	public static final int adMenu 			= 2131296385;
	public static final int adContainer 	= 2131296886;
	public static final int adBanner 		= 2131297629;
	public static final int adTitle 		= 2131296600;
	public static final int adCta 			= 2131296489;
	public static final int adIcon 			= 2131296376;
	public static final int adTag 			= 2131297631;
	public static final int adRating 		= 2131296492;
	public static final int adCover 		= 2131296374;
	public static final int adTimer 		= 2131298328;
	public static final int adDescription 	= 2131296487;
	public static final int adFooter 		= 2131296370;
	public static final int adCloseButton 	= 2131296584;
	public static final int adBadge 		= 2131296371;
	public static final int adLogo 			= 2131296609;
	public static final int adImage 		= 2131296379;
	public static final int adProgress 		= 2131296637;
	public static final int adSkipText 	    = 2131297687;
	public static final int adPlayer	    = 2131296380;
}
