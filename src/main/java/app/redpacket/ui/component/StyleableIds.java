/*
 * Pairs a table of attribute IDs with named positions in that table, so a caller can read one
 * attribute by name, e.g. indexWidth selects attrIds[4].
 */
package app.redpacket.ui.component;

public final class StyleableIds {

    public static final int indexWidth = 4;
    public static final int indexHeight = 8;
    public static final int indexPadding = 6;
    public static final int indexNone = 0;
    public static final int indexMargin = 9;

    /**
     * Twelve entries, so valid positions run from 0 to 11, and every index constant above falls in
     * that range.
     */
    public static final int[] attrIds = {
        2130968670,
        2130968671,
        2130969096,
        2130969480,
        2130969532,
        2130969533,
        2130969534,
        2130969535,
        2130969536,
        2130969537,
        2130969540,
        2130969656
    };
}
