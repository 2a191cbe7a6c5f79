/*
 * Builds two int tables indexed by AdStatus ordinal that let switch code branch on AdStatus. The
 * first maps ERROR to 1 and CLOSE to 2. The second maps SHOW_SUCCESS to 1 and ERROR to 2. Every
 * other status stays 0.
 */
package app.h5.play.env;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/* Ordinal lookup tables for switches over AdStatus. */
public final class AdStatusSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$;

    static {
        AdStatus errorStatus = AdStatus.ERROR;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[errorStatus.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
        // The second table is allocated inside the static block, so this final field is assigned
        // exactly once.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$ = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[errorStatus.ordinal()] = 2;
    }
}
