/*
 * Holds one fixed integer attribute id as a public constant.
 */
package app.styles;

public final class AttrIds {

    public static final int themeAttrId = 2130969568;
}
