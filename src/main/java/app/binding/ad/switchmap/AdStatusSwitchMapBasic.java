package app.binding.ad.switchmap;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * Lookup table from {@link AdStatus} ordinals to switch case labels.
 */
public final class AdStatusSwitchMapBasic {
    /**
     * Only SHOW_SUCCESS and CLICK get labels. Every other status reads 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
    }
}
