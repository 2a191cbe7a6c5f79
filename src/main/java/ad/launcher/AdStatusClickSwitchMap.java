/*
 * Lets a switch branch on AdStatus through a small case number looked up by ordinal. SHOW_SUCCESS,
 * CLICK, ERROR and CLOSE map to 1 to 4.
 */
package ad.launcher;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * AdStatus 在 switch 语句中使用的序号映射
 */
public final class AdStatusClickSwitchMap {

	/**
	 * The array is sized to the enum's value count, so every ordinal is a valid index. A status
	 * not set below reads 0, which matches none of the cases.
	 */
	public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

	static {
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 4;
	}
}
