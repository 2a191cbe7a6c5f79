/*
 * Maps each AdStatus ordinal to a number with no REWARD entry: SHOW_SUCCESS 1, CLOSE 2, ERROR 3,
 * and 0 for REWARD or any other status.
 */
package app.ad.dialog.base;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
    }
}
