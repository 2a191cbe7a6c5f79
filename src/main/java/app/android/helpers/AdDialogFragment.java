/*
 * Holds two lookup tables from a CounterStatus ordinal to a case number. In both tables STATE_IDLE
 * maps to 1, STATE_PAUSE maps to 2 and every other status maps to 0.
 */
package app.android.helpers;

import com.vellafen.baselib.util.CounterStatus;

public final class AdDialogFragment {

    public static final int[] $SwitchMap$com$mckj$baselib$util$CounterStatus = new int[CounterStatus.values().length];
    /**
     * This is a blank final, so the static block below must assign it exactly once, and it fills
     * it with the same two entries.
     */
    public static final int[] $SwitchMap$com$mckj$baselib$util$CounterStatus$;

    static {
        CounterStatus idleStatus = CounterStatus.STATE_IDLE;
        $SwitchMap$com$mckj$baselib$util$CounterStatus[idleStatus.ordinal()] = 1;
        CounterStatus pauseStatus = CounterStatus.STATE_PAUSE;
        $SwitchMap$com$mckj$baselib$util$CounterStatus[pauseStatus.ordinal()] = 2;
        $SwitchMap$com$mckj$baselib$util$CounterStatus$ = new int[CounterStatus.values().length];
        $SwitchMap$com$mckj$baselib$util$CounterStatus$[idleStatus.ordinal()] = 1;
        $SwitchMap$com$mckj$baselib$util$CounterStatus$[pauseStatus.ordinal()] = 2;
    }
}
