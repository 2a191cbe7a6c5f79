/*
 * Gives each AdStatus a small case code by its ordinal, for code that branches on status. The
 * first table codes LOAD_SUCCESS as 1, SHOW_SUCCESS as 2, CLOSE as 3 and ERROR as 4. The second
 * table codes only CLOSE as 1 and ERROR as 2.
 */
package app.ad.status.map;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * AdStatus 的分支映射表
 */
public final class AdStatusSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$;

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.LOAD_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 2;
        AdStatus closeStatus = AdStatus.CLOSE;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[closeStatus.ordinal()] = 3;
        AdStatus errorStatus = AdStatus.ERROR;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[errorStatus.ordinal()] = 4;
        // Any status not written into this table, such as LOAD_SUCCESS, stays 0, the int array
        // default.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$ = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[closeStatus.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[errorStatus.ordinal()] = 2;
    }
}
