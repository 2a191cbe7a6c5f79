/*
 * Fills a two-slot table on a ProtoWriter, with an int in slot 1 and a byte in slot 0, and returns
 * whatever endObject yields.
 */
package app.core.util;

public final class ProtoWriterKt extends BaseTable {

    public static final void writeByteField(ProtoWriter offset, byte b2) {
        offset.addByte(0, b2);
    }

    public static final void writeIntField(ProtoWriter offset, int i2) {
        offset.addOffset(1, i2);
    }

    public static final int computeSize(ProtoWriter offset) {
        return offset.endObject();
    }

    public static final int writeByteAndInt(ProtoWriter offset, byte b2, int i2) {
        // startObject(2) opens the table before the adds and computeSize closes it, so the calls
        // must stay in the order start, adds, end.
        offset.startObject(2);
        writeIntField(offset, i2);
        writeByteField(offset, b2);

        return computeSize(offset);
    }
}
