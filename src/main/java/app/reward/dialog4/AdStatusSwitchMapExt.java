/*
 * Three lookup tables, each sized to AdStatus.values().length and filled once in the static block.
 * Constants that are not listed keep the array default of 0, which matches no case index. A switch
 * reads the table at the constant's ordinal to pick its case.
 */
package app.reward.dialog4;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to case indices for switches over AdStatus.
public final class AdStatusSwitchMapExt {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$;
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$;

    static {
        AdStatus status = AdStatus.SHOW_SUCCESS;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[status.ordinal()] = 1;
        // The second and third tables are blank finals, so each must be assigned exactly once in
        // this block before it is written.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$ = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$[status.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$ = new int[AdStatus.values().length];
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$[status.ordinal()] = 1;
        // Only the third table also maps CLOSE, to 2. SHOW_SUCCESS is 1 in all three, so a switch
        // over the first two tables has just one case.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$$[AdStatus.CLOSE.ordinal()] = 2;
    }
}
