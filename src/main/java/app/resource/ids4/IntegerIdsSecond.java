/*
 * Holds one int literal whose name matches IntegerIds.integerId1 but whose value differs, so
 * callers must name the class.
 */
package app.resource.ids4;

public final class IntegerIdsSecond {
    public static final int integerId1 = 0x7f100003;
}
