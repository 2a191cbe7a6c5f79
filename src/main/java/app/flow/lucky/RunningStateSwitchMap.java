/*
 * Maps RunningState ordinals to case numbers at class initialization: FINISH 1, RUN 2, NONE 3; any
 * other constant reads as 0.
 */
package app.flow.lucky;

import com.dn.cxs.step.flow.RunningState;

public final class RunningStateSwitchMap {
    public static final int[] $SwitchMap$com$dn$cxs$step$flow$RunningState = new int[RunningState.values().length];

    static {
        $SwitchMap$com$dn$cxs$step$flow$RunningState[RunningState.FINISH.ordinal()] = 1;
        $SwitchMap$com$dn$cxs$step$flow$RunningState[RunningState.RUN.ordinal()] = 2;
        $SwitchMap$com$dn$cxs$step$flow$RunningState[RunningState.NONE.ordinal()] = 3;
    }
}
