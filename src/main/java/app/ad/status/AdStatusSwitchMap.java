/*
 * Two ordinal-indexed int tables turn an AdStatus into a case number for a switch. The first maps
 * SHOW_SUCCESS to 1 and CLICK to 2. The second maps SHOW_SUCCESS to 1, CLOSE to 2 and ERROR to 3.
 * Every other constant stays at the array default of 0.
 */
package app.ad.status;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Ordinal lookup tables used by switches over AdStatus.
public final class AdStatusSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$;

    static {
        AdStatus status = AdStatus.SHOW_SUCCESS;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[status.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
        // The second table has no initializer, so it must be created here before its entries are
        // written.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$ = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[status.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[AdStatus.CLOSE.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[AdStatus.ERROR.ordinal()] = 3;
    }
}
