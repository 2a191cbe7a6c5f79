package app.resource.ids3;

// Resource identifiers of values
public final class ValueIds
{
	/**
	 * Inlined into callers at compile time; recompile them after any change.
	 */
	public static final int stringId01 = 2131755014;
	public static final int stringId02 = 2131755012;
	public static final int stringId03 = 2131755013;

	// The background music that BgmService plays (raw ids in name order: default, loop, music).
	public static final int bgmDefault = stringId02;
	public static final int bgmLoop = stringId03;
	public static final int bgmMusic = stringId01;
}
