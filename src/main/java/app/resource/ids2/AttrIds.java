/*
 * Holds NO_ID, a zero sentinel, and ATTRS, a one-element int array whose only entry is a literal.
 */
package app.resource.ids2;

public final class AttrIds
{
    public static final int NO_ID = 0;

	static public final int[] ATTRS = new int[]{2130969616};
}
