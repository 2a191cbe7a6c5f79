/*
 * Holds int lookup tables that turn an enum constant's ordinal into a fixed case number, so other
 * code can switch on an int. Both AwardAdType tables give PLAQUE 1, VIDEO 2 and SPLASH 3, and the
 * AdStatus table gives CLOSE 1. Any constant not set here reads 0, the array default.
 */
package app.ads.reward.dialog;

import com.mc.cpyr.rgp.model.utils.AwardAdType;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType = new int[AwardAdType.values().length];
    public static final int[] $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType$;
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus;

    static {
        AwardAdType type = AwardAdType.PLAQUE;
        $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType[type.ordinal()] = 1;
        AwardAdType type1 = AwardAdType.VIDEO;
        $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType[type1.ordinal()] = 2;
        AwardAdType type2 = AwardAdType.SPLASH;
        $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType[type2.ordinal()] = 3;
        // Filled with the same three entries as the first table, so for any AwardAdType constant
        // the two tables give the same number.
        $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType$ = new int[AwardAdType.values().length];
        $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType$[type.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType$[type1.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$rgp$model$utils$AwardAdType$[type2.ordinal()] = 3;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 1;
    }
}
