package app.lormenex.map;

import com.mc.cpyr.lib_common.dialog.LormeNexType;

/**
 * LormeNexType 的分支映射表
 */
public final class LormeNexSwitchMap {
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$dialog$LormeNexType = new int[LormeNexType.values().length];

    static {
        // The codes 1 to 3 follow ordinals read at class load. Any LormeNexType constant not
        // listed here stays 0.
        $SwitchMap$com$mc$cpyr$lib_common$dialog$LormeNexType[LormeNexType.REDPACKET.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$dialog$LormeNexType[LormeNexType.GIFTBAG.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$lib_common$dialog$LormeNexType[LormeNexType.GOLD.ordinal()] = 3;
    }
}
