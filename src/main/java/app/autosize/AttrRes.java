/*
 * Holds a single compile-time int constant, attrId, in a final class.
 */
package app.autosize;

public final class AttrRes {
	public static final int attrId = 0x7f040103;
}
