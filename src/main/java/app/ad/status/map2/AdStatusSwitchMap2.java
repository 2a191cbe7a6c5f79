/*
 * Codes SHOW_SUCCESS as 1, CLOSE as 2 and ERROR as 3 by AdStatus ordinal, and every other status
 * keeps the array default of 0.
 */
package app.ad.status.map2;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * AdStatus 的分支映射表
 */
public final class AdStatusSwitchMap2 {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
    }
}
