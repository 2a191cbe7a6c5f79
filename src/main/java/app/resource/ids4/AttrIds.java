/*
 * Holds eight distinct int literals that cover 0x7f010032 through 0x7f010039 in shuffled field
 * order. As compile-time constants, they are copied into callers when those callers compile.
 */
package app.resource.ids4;

public final class AttrIds {
    public static final int attrId1 = 0x7f010034;
    public static final int attrId2 = 0x7f010039;
    public static final int attrId3 = 0x7f010036;
    public static final int attrId4 = 0x7f010035;
    public static final int attrId5 = 0x7f010032;
    public static final int attrId6 = 0x7f010033;
    public static final int attrId7 = 0x7f010037;
    public static final int attrId8 = 0x7f010038;
}
