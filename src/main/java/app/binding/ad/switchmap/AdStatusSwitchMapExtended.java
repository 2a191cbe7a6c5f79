/*
 * Builds three lookup tables over AdStatus in one static initializer. A caller indexes a table
 * with status.ordinal() and switches on the result, where 0 means the status has no listed case.
 */
package app.binding.ad.switchmap;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * Lookup tables from {@link AdStatus} ordinals to switch case labels.
 */
public final class AdStatusSwitchMapExtended {
    /**
     * First table: SHOW_SUCCESS gives 1 and CLICK gives 2.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$;
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$;

    static {
        AdStatus showSuccess = AdStatus.SHOW_SUCCESS;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[showSuccess.ordinal()] = 1;
        AdStatus click = AdStatus.CLICK;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[click.ordinal()] = 2;
        // Second table flags only LOAD_END, as 1.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$ = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[AdStatus.LOAD_END.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$ = new int[AdStatus.values().length];
        // Third table reuses the first table's labels for SHOW_SUCCESS and CLICK, then adds CLOSE
        // as 3 and ERROR as 4. For example, CLOSE reads 3 here but 0 in the first table.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$[showSuccess.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$[click.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$[AdStatus.CLOSE.ordinal()] = 3;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$[AdStatus.ERROR.ordinal()] = 4;
    }
}
