/*
 * Holds two lookup tables, indexed by enum ordinal, that turn a Model or Decimal constant into a
 * small case number for int-based switches.
 */
package app.module.cashprogress.ui.binding.enums;

import com.mc.cpyr.lib_common.game.bank.Decimal;
import com.mc.cpyr.lib_common.utils.Model;

public final class ConsoleFragment {
    /**
     * Sized from Model.values() so every constant has a slot; constants not set below read 0,
     * while the entry at Model.LOTTERY.ordinal() reads 2.
     */
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$utils$Model = new int[Model.values().length];
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$game$bank$Decimal;

    static {
        $SwitchMap$com$mc$cpyr$lib_common$utils$Model[Model.CORNUCOPIA.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$utils$Model[Model.LOTTERY.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$lib_common$utils$Model[Model.PHRASE.ordinal()] = 3;
        $SwitchMap$com$mc$cpyr$lib_common$utils$Model[Model.MINE.ordinal()] = 4;
        $SwitchMap$com$mc$cpyr$lib_common$utils$Model[Model.SCRATCH.ordinal()] = 5;
        $SwitchMap$com$mc$cpyr$lib_common$utils$Model[Model.CUSTOM.ordinal()] = 6;
        // Built inside the static block after the Model entries; the four listed Decimal constants
        // map to 1 through 4, and any other constant reads 0.
        $SwitchMap$com$mc$cpyr$lib_common$game$bank$Decimal = new int[Decimal.values().length];
        $SwitchMap$com$mc$cpyr$lib_common$game$bank$Decimal[Decimal.NONE_DECIMAL.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$game$bank$Decimal[Decimal.ONE_DECIMAL.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$lib_common$game$bank$Decimal[Decimal.TWO_DECIMAL.ordinal()] = 3;
        $SwitchMap$com$mc$cpyr$lib_common$game$bank$Decimal[Decimal.THREE_DECIMAL.ordinal()] = 4;
    }
}
