/*
 * View ids used to look up child views, for example CityHeaderAdapter reads viewTitleBar and
 * viewLabel from its row layout. Every id is assigned in the static block, so none is a
 * compile-time constant. They cannot serve as switch case labels, and callers read the value at
 * run time instead of an inlined copy.
 */
package app.res.ids;

public final class ViewIds {
	public static final int viewBack;
	public static final int viewCityList;
	public static final int viewCityTitle;
	public static final int viewClear;
	public static final int viewConfirm;
	public static final int viewDivider;
	public static final int viewEmpty;
	public static final int viewFooter;
	public static final int viewHeader;
	public static final int viewLabel;
	public static final int viewLoading;
	public static final int viewRetry;
	public static final int viewRoot;
	public static final int viewSearchBox;
	public static final int viewSideBar;
	public static final int viewSideIndex;
	public static final int viewTabs;
	public static final int viewText;
	public static final int viewTitleBar;


	static {
		viewBack = 2131296826;
		viewCityList = 2131296496;
		viewCityTitle = 2131296501;
		viewClear = 2131298348;
		viewConfirm = 2131296852;
		viewDivider = 2131296500;
		viewEmpty = 2131297601;
		viewFooter = 2131297942;
		viewHeader = 2131296498;
		viewLabel = 2131296494;
		viewLoading = 2131297943;
		viewRetry = 2131297944;
		viewRoot = 2131296499;
		viewSearchBox = 2131298334;
		viewSideBar = 2131298343;
		viewSideIndex = 2131298342;
		viewTabs = 2131296502;
		viewText = 2131296497;
		viewTitleBar = 2131296495;
	}


}
