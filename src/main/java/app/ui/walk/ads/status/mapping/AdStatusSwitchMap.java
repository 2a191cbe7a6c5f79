/*
 * Maps AdStatus ordinals to small case numbers, 1 for CLOSE and 2 for ERROR, with 0 for every
 * other constant; values().length sizes the array for all constants.
 */
package app.ui.walk.ads.status.mapping;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 2;
    }
}
