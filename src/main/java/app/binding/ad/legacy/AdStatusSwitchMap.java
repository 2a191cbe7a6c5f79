/*
 * Maps each AdStatus ordinal to a small case number: SHOW_SUCCESS to 1, ERROR to 2 and CLOSE to 3.
 */
package app.binding.ad.legacy;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * Lookup table from {@link AdStatus} ordinals to switch case labels.
 */
public final class AdStatusSwitchMap {
    /**
     * Sized from values(), so every ordinal is in range; Java zero-fills new arrays, so unlisted
     * statuses read 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 3;
    }
}
