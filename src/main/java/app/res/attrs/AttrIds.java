/*
 * Holds nine state codes, the distinct integers 0 through 8, and a nine-entry id array, all set in
 * the static initializer.
 */
package app.res.attrs;

public final class AttrIds {

	public static final int[] cityPickerAttrs;
	public static final int stateBusy;
	public static final int stateEmpty;
	public static final int stateError;
	public static final int stateClosed;
	public static final int stateIdle;
	public static final int stateLoading;
	public static final int stateLoaded;
	public static final int stateNone;
	public static final int stateReady;

	static{
		// These values are assigned in a static block, so they are not compile-time constants and
		// cannot be used as switch case labels.
		stateBusy = 4;
		stateEmpty = 2;
		stateError = 8;
		stateClosed = 7;
		stateIdle = 1;
		stateLoading = 3;
		stateLoaded = 6;
		stateNone = 0;
		stateReady = 5;
		cityPickerAttrs = new int[]{2130969615, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624};
	}
}
