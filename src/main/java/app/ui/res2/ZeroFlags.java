/*
 * Holds one int constant, zeroValue, equal to zero.
 */
package app.ui.res2;

/**
 * 类说明：零值常量
 */
public class ZeroFlags {
    public static final int zeroValue = 0x0;
}
