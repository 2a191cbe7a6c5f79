/*
 * Builds lookup tables, once at class initialization, that turn an AdStatus or TaskType constant's
 * ordinal into a small case number starting at 1. Each array is sized from values().length, so
 * every ordinal of the current enum is a valid index. Any constant not listed, including one added
 * to the enum later, reads as 0.
 */
package app.enummap;

import com.dn.cxs.common.entity.TaskType;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusTaskTypeSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
    public static final int[] $SwitchMap$com$dn$cxs$common$entity$TaskType;
    /**
     * A separate AdStatus table with its own numbering: CLOSE is 1 and ERROR is 2. SHOW_SUCCESS
     * stays 0 here, while the first table gives it 1.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$;

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        // The locals status and errorStatus are reused at the end, so both AdStatus tables are
        // indexed by the same two constants.
        AdStatus status = AdStatus.CLOSE;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[status.ordinal()] = 2;
        AdStatus errorStatus = AdStatus.ERROR;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[errorStatus.ordinal()] = 3;
        $SwitchMap$com$dn$cxs$common$entity$TaskType = new int[TaskType.values().length];
        $SwitchMap$com$dn$cxs$common$entity$TaskType[TaskType.PHRASE.ordinal()] = 1;
        $SwitchMap$com$dn$cxs$common$entity$TaskType[TaskType.GGL.ordinal()] = 2;
        $SwitchMap$com$dn$cxs$common$entity$TaskType[TaskType.VIDEO.ordinal()] = 3;
        $SwitchMap$com$dn$cxs$common$entity$TaskType[TaskType.REDPACKET.ordinal()] = 4;
        $SwitchMap$com$dn$cxs$common$entity$TaskType[TaskType.WIDGET.ordinal()] = 5;
        $SwitchMap$com$dn$cxs$common$entity$TaskType[TaskType.LOTTERY.ordinal()] = 6;
        $SwitchMap$com$dn$cxs$common$entity$TaskType[TaskType.WITHDRAWAL.ordinal()] = 7;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$ = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[status.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[errorStatus.ordinal()] = 2;
    }
}
