/*
 * Builds a table, indexed by AdStatus ordinal, that gives SHOW_SUCCESS 1, CLOSE 2 and ERROR 3.
 */
package app.tree.adapter;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Ordinal lookup table for switching on AdStatus.
public final class AdStatusSwitchMapOne {
	/**
	 * Sized from values().length so every ordinal is a valid index; any constant not set below
	 * keeps Java's default 0.
	 */
	public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

	static {
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
	}
}
