/*
 * Holds a lookup table that turns each AdStatus into a small case number for a switch.
 */
package app.dialog.reward;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusRewardCloseMap {
    /**
     * Sized by the enum's value count: REWARD gives 1, CLOSE gives 2, and any other status keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.REWARD.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
    }
}
