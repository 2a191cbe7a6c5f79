/*
 * Holds one int literal, which is copied into callers when they compile.
 */
package app.resource.ids4;

public final class IntegerIds {
    public static final int integerId1 = 0x7f06008b;
}
