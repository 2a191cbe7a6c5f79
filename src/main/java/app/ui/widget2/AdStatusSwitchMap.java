package app.ui.widget2;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to case indices for switches over AdStatus.
public final class AdStatusSwitchMap {
    /**
     * Sized to every AdStatus constant; ordinals never set stay 0 and match no case.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
    }
}
