/*
 * Two tables indexed by AdStatus ordinal, each sized to the enum so every ordinal fits: the first
 * maps SHOW_SUCCESS to 1 and CLOSE to 2, the second maps only SHOW_SUCCESS to 1; unset statuses
 * read 0.
 */
package app.ad.dialog2;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusSwitchMapWithClose {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$ = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;

        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
    }
}
