package app.ad.status2;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/// Lookup table that maps each AdStatus ordinal to the case index used when switching on it.
public final class AdStatusSwitchMap {
    /**
     * Indexed by AdStatus ordinal. Ordinals not set below stay 0, which matches no case, so a
     * switch on any other status takes its default branch.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        // The case numbers 1 to 3 must stay distinct and non-zero, since 0 means "no case".
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
    }
}
