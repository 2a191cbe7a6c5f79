package app.resources;

/**
 * String resource id constant.
 */
public final class SecondaryResIds {
    /**
     * Compile-time constant that callers inline; changing it means recompiling them.
     */
    public static final int secondaryId = 2131886625;
}
