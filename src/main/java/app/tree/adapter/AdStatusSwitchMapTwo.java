/*
 * Builds a table, indexed by AdStatus ordinal, that gives SHOW_SUCCESS 1 and CLOSE 2.
 */
package app.tree.adapter;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Ordinal lookup table for switching on AdStatus.
public final class AdStatusSwitchMapTwo {
	/**
	 * ERROR is not set here, so it reads 0, the same as any other unlisted constant.
	 */
	public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

	static {
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
	}
}
