/*
 * A single int constant, baseId, copied into readers as a compile-time constant.
 */
package app.lifecycle3;

public final class ResIdsSingle {

    public static final int baseId = 2131886416;
}
