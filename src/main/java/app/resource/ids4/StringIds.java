package app.resource.ids4;

/**
 * Compile-time constants inlined into callers. stringId2 holds the smallest value despite its
 * place in the name order.
 */
public final class StringIds {
    public static final int stringId1 = 0x7f1100d1;
    public static final int stringId2 = 0x7f11004f;
    public static final int stringId3 = 0x7f110077;
}
