/*
 * Serializes data into the byte buffer inherited from LittleEndianBuffer: each method calls
 * finish() on the parent, writes child values, and passes their offsets to the call that writes
 * the enclosing record. toBytes packs AppConfig2 settings into one record. encode packs a header,
 * typed entries and optional extra bytes into another. Both return null instead of throwing.
 */
package app.core.util;

import java.util.List;

public final class BufferEncoder extends LittleEndianBuffer {
    public static BufferEncoder INSTANCE = new BufferEncoder();

    public BufferEncoder() {
        super(5120);
    }

    public static BufferEncoder getInstance() {
        return INSTANCE;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public final byte[] toBytes() {
        super.finish();
        try {
            // Every string is written before the record so that its offset exists when
            // AppConfigEncoder.encode runs. The API key and session id pass through nullToEmpty,
            // so a null there never reaches writeString.
            int offset = this.builder.writeString(AppConfig2.getPushToken());
            int offset2 = this.builder.writeString(AppConfig2.getEndpoint());
            int offset3 = this.builder.writeString(AppConfig2.getChannel());
            int offset4 = this.builder.writeString(AppConfig2.getDeviceModel());
            int offset5 = this.builder.writeString(nullToEmpty(AppConfig2.getApiKey()));
            int offset6 = this.builder.writeString(nullToEmpty(AppConfig2.getSessionId()));
            long deviceId = CellResult.parseTimestamp(AppConfig2.getDeviceId());
            int offset7 = this.builder.writeString(AppConfig2.getRegionCode());
            int offset8 = this.builder.writeString(AppConfig2.getUserAgent());
            int offset9 = this.builder.writeString(AppConfig2.getAppVersion());
            int offset10 = this.builder.writeString(AppConfig2.getPackageName());
            int encode = AppConfigEncoder.encode(builder, AppConfig2.getStatus(), offset,
                    offset2, (byte) AppConfig2.getRetryCount(), offset3, offset4, offset5, offset6,
                    deviceId, offset7, offset8, offset9, offset10);
            builder.setLength(encode);
            byte[] byteArray = builder.toByteArray();
            return byteArray;
        } catch (Exception e) {
            StackTraces.logIfDebug(e);
            return null;
        }
    }

    public final byte[] encode(byte[] headerBytes, byte[] extraBytes, List<? extends LocationResult> list) {
        List<? extends LocationResult> entries = list;
        byte[] result = null;
        // The result is null when the list is null or empty, when headerBytes is null, or when
        // encoding throws.
        if (entries == null) {
            return null;
        }
        try {
            int size = list.size();
            if (size > 0) {
                if (headerBytes != null) {
                    super.finish();
                    int dataOffset;
                    // The header goes first. Each entry then writes its raw bytes, then a type
                    // byte pointing at them. For example, two entries fill entryOffsets with two
                    // offsets, which are written as one int vector referenced by the final triple.
                    int offset = BitWriterUtil.writeBytes(this.builder, headerBytes);
                    int[] entryOffsets = new int[size];
                    for (int i = 0; i < size; i++) {
                        LocationResult entry = entries.get(i);
                        dataOffset = ProtoFieldEncoder.writeBytes(this.builder, entry.getBytes());
                        entryOffsets[i] = ProtoFieldEncoder.writeByteField(this.builder, (byte) entry.getType(), dataOffset);
                    }
                    dataOffset = BitWriterUtil.writeInts(this.builder, entryOffsets);
                    // Without extraBytes, the triple receives 0 in place of this offset.
                    int offset2 = extraBytes != null ? BitWriterUtil.writeByteArray(this.builder, extraBytes) : 0;
                    this.builder.setLength(BitWriterUtil.writeTriple(this.builder, offset, offset2, dataOffset));
                    result = this.builder.toByteArray();
                    return result;
                }
            }
        } catch (Throwable th) {
            StackTraces.logIfDebug(th);
        }
        return result;
    }
}
