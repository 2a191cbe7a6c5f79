/*
 * Static helpers that write a byte vector or a two-slot object through a ProtoWriter and return
 * the offset or length the writer reports.
 */
package app.core.util;

/**
 * Proto 消息 Flat 字段 写入。
 */
public final class ProtoFieldEncoder extends ProtoMessageBase {

    public static int writeBytes(final ProtoWriter protoWriter, final byte[] value) {
        // A null value throws NullPointerException here, before anything is written.
        protoWriter.startVector(1, value.length, 1);
        // 逆序写入字节
        for (int i = value.length - 1; i >= 0; i--) {
            // Prepending from the last index down means the first byte is prepended last; {1,2,3}
            // goes in as 3, 2, 1.
            protoWriter.prependByte(value[i]);
        }
        return protoWriter.endVector();
    }

    public static void writeInt(final ProtoWriter protoWriter, final int value) {
        protoWriter.addOffset(1, value);
    }

    public static void writeByte(final ProtoWriter protoWriter, final byte value) {
        protoWriter.addByte(0, value);
    }

    public static int getLength(final ProtoWriter protoWriter) {
        return protoWriter.endObject();
    }

    public static int writeByteField(final ProtoWriter protoWriter, final byte type, final int value) {
        // The order matters: the object is opened with two slots, the int goes into slot 1 and the
        // byte into slot 0, then endObject closes it.
        protoWriter.startObject(2);
        ProtoFieldEncoder.writeInt(protoWriter, value);
        ProtoFieldEncoder.writeByte(protoWriter, type);
        return ProtoFieldEncoder.getLength(protoWriter);
    }

}
