/*
 * Maps each AdStatus ordinal to a number: SHOW_SUCCESS 1, REWARD 2, CLOSE 3, ERROR 4, and any
 * status not set keeps the array default 0.
 */
package app.ad.dialog.base;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusRewardSwitchMap {
    /**
     * Sized by values().length, so every ordinal is in range.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.REWARD.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 3;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 4;
    }
}
