/*
 * Lets a switch branch on AdStatus by ordinal: CLICK maps to case 1, and every other status stays
 * 0.
 */
package ad.launcher;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * AdStatus 在 switch 语句中使用的序号映射（仅点击）
 */
public final class AdClickSwitchMap {

	public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

	static {
		$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 1;
	}
}
