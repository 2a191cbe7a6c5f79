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
}
