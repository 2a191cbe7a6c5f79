/*
 * Maps each LormeNexType ordinal to a switch case number: GOLD to 1, GIFTBAG to 2, and any other
 * constant to the array default of 0.
 */
package app.award.dialog;

import com.mc.cpyr.lib_common.dialog.LormeNexType;

// Ordinal lookup table used by switches over LormeNexType.
public final class LormeNexSwitchMap {
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$dialog$LormeNexType = new int[LormeNexType.values().length];

    static {
        $SwitchMap$com$mc$cpyr$lib_common$dialog$LormeNexType[LormeNexType.GOLD.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$dialog$LormeNexType[LormeNexType.GIFTBAG.ordinal()] = 2;
    }
}
