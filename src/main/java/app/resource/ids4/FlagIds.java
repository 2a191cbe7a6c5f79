package app.resource.ids4;

/**
 * Unlike the other holders this class is not final, so it can be extended.
 */
public class FlagIds {
    /**
     * Zero adds nothing when OR-ed into a value, and AND-ing with it always gives 0.
     */
    public static final int flagId1 = 0;
    public static final int flagId2 = 4;

    // Data-binding field ids as CashProgressBindingImpl reads them (0 stands for all fields).
    public static final int all = flagId1;
    public static final int progressLayout = flagId2;
}
