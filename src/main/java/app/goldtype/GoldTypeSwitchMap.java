/*
 * Builds three int arrays, each indexed by a GoldType ordinal. Each array holds a number from 1
 * upward for the constants it lists and leaves 0 for any constant it skips. All three are filled
 * once, in the static block, when the class is first initialized. The locals type through type23
 * hold the constants, so the later tables reuse them. The first table numbers all 24 listed
 * constants in the order they are set. The second drops WELFARE and reorders several constants,
 * and the third matches the second but puts WELFARE back.
 */
package app.goldtype;

import com.mc.cpyr.running.common.bank.GoldType;

public final class GoldTypeSwitchMap {
    /**
     * Numbers the 24 constants from 1 to 24 in the order assigned below, with NEW_USER as 1 and
     * WATCH as 24. Its size comes from values().length, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$mc$cpyr$running$common$bank$GoldType = new int[GoldType.values().length];
    /**
     * Blank final, so the static block must assign it exactly once. It holds 23 numbers and leaves
     * WELFARE at 0.
     */
    public static final int[] $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$;
    /**
     * Blank final like the field above. It holds 24 numbers: the second table's first 20 entries,
     * then WELFARE and the three STEP constants at 21 to 24.
     */
    public static final int[] $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$;

    static {
        // Each constant is kept in a local so that the second and third tables below index by the
        // very same values.
        GoldType type = GoldType.NEW_USER;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type.ordinal()] = 1;
        GoldType type1 = GoldType.AMOUNT_DAY;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type1.ordinal()] = 2;
        // DAILY is 3 here but 17 in the other two tables, so a number read from one table does not
        // mean the same constant in another.
        GoldType type2 = GoldType.DAILY;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type2.ordinal()] = 3;
        GoldType type3 = GoldType.BONUS;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type3.ordinal()] = 4;
        GoldType type4 = GoldType.BUBBLE;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type4.ordinal()] = 5;
        GoldType type5 = GoldType.STEP_REWARD;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type5.ordinal()] = 6;
        GoldType type6 = GoldType.TURNTABLE;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type6.ordinal()] = 7;
        GoldType type7 = GoldType.TURNTABLE_EXTRA;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type7.ordinal()] = 8;
        GoldType type8 = GoldType.GGL;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type8.ordinal()] = 9;
        GoldType type9 = GoldType.ANSWER;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type9.ordinal()] = 10;
        GoldType type10 = GoldType.WALLPAPER;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type10.ordinal()] = 11;
        GoldType type11 = GoldType.EXTRA_BAG;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type11.ordinal()] = 12;
        GoldType type12 = GoldType.OPEN_PACK;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type12.ordinal()] = 13;
        GoldType type13 = GoldType.LUCKY_STAR;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type13.ordinal()] = 14;
        GoldType type14 = GoldType.NEWS;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type14.ordinal()] = 15;
        GoldType type15 = GoldType.VIDEO;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type15.ordinal()] = 16;
        GoldType type16 = GoldType.LOGIN_DAILY;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type16.ordinal()] = 17;
        GoldType type17 = GoldType.GOLDEN_EGG;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type17.ordinal()] = 18;
        GoldType type18 = GoldType.CHAT;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type18.ordinal()] = 19;
        // WELFARE gets 20 here. It is absent, and so reads 0, in the second table, and it is 21 in
        // the third.
        GoldType type19 = GoldType.WELFARE;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type19.ordinal()] = 20;
        GoldType type20 = GoldType.STEP1;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type20.ordinal()] = 21;
        GoldType type21 = GoldType.STEP2;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type21.ordinal()] = 22;
        GoldType type22 = GoldType.STEP3;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type22.ordinal()] = 23;
        // WATCH comes last here at 24, yet it sits at 20 in both later tables, ahead of the STEP
        // constants.
        GoldType type23 = GoldType.WATCH;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType[type23.ordinal()] = 24;
        // Allocated only after the first table is complete. Its ordinals come from the same
        // locals, so each slot matches the first table's index for that constant.
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$ = new int[GoldType.values().length];
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type1.ordinal()] = 2;
        // DAILY is skipped here, so BONUS through LOGIN_DAILY each sit one lower than in the first
        // table. For example, BUBBLE is 5 there and 4 here.
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type3.ordinal()] = 3;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type4.ordinal()] = 4;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type5.ordinal()] = 5;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type6.ordinal()] = 6;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type7.ordinal()] = 7;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type8.ordinal()] = 8;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type9.ordinal()] = 9;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type10.ordinal()] = 10;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type11.ordinal()] = 11;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type12.ordinal()] = 12;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type13.ordinal()] = 13;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type14.ordinal()] = 14;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type15.ordinal()] = 15;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type16.ordinal()] = 16;
        // DAILY moves to 17, right after LOGIN_DAILY at 16.
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type2.ordinal()] = 17;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type17.ordinal()] = 18;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type18.ordinal()] = 19;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type23.ordinal()] = 20;
        // WELFARE is never assigned in this table, so its slot keeps the array default 0, and the
        // STEP constants take 21 to 23.
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type20.ordinal()] = 21;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type21.ordinal()] = 22;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$[type22.ordinal()] = 23;
        // Matches the second table for entries 1 to 20, through WATCH. Only the tail after WATCH
        // differs.
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$ = new int[GoldType.values().length];
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type1.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type3.ordinal()] = 3;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type4.ordinal()] = 4;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type5.ordinal()] = 5;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type6.ordinal()] = 6;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type7.ordinal()] = 7;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type8.ordinal()] = 8;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type9.ordinal()] = 9;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type10.ordinal()] = 10;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type11.ordinal()] = 11;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type12.ordinal()] = 12;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type13.ordinal()] = 13;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type14.ordinal()] = 14;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type15.ordinal()] = 15;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type16.ordinal()] = 16;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type2.ordinal()] = 17;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type17.ordinal()] = 18;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type18.ordinal()] = 19;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type23.ordinal()] = 20;
        // WELFARE is inserted at 21 here. This pushes STEP1, STEP2 and STEP3 to 22, 23 and 24,
        // each one higher than in the second table.
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type19.ordinal()] = 21;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type20.ordinal()] = 22;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type21.ordinal()] = 23;
        $SwitchMap$com$mc$cpyr$running$common$bank$GoldType$$[type22.ordinal()] = 24;
    }
}
