/*
 * Holds a lookup table that gives AdStatus.REWARD the case number 1.
 */
package app.dialog.reward;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusRewardMap {
    /**
     * Every ordinal other than REWARD keeps the array default 0.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.REWARD.ordinal()] = 1;
    }
}
