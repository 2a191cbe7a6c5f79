package app.resources;

/**
 * Resource id constant.
 */
public final class PrimaryResIds {
    /**
     * Compile-time constant, so other classes inline it; recompile them after changing it.
     */
    public static final int primaryId = 2131099664;
}
