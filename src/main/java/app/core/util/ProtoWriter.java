/*
 * Builds a FlatBuffers-format binary back to front in a little-endian ByteBuffer. head starts at
 * capacity and every put moves it down, so positions are kept as distances from the buffer's end
 * (offset() = capacity - head), and these stay valid when the buffer grows. Tables are written
 * between startObject and endObject, which emits a vtable and reuses an identical earlier one.
 * Vectors and strings are written between startVector and endVector. prep pads for alignment and
 * grows the buffer, and finish writes the root offset, after which copyBytes and dataBytes may
 * read the result.
 */
package app.core.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;

public class ProtoWriter {
    /**
     * Because this is true, the range check in prependOffset never runs.
     */
    private static final boolean assertionsOff = true;

    public ByteBuffer buffer;

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Largest alignment requested so far; finish aligns the whole buffer to it.
     */
    public int maxAlignment = 1;

    /**
     * Per field of the open table, the end-distance where it was written; 0 means the field is
     * absent.
     */
    public int[] fieldOffsets = null;

    public int fieldCount = 0;

    /**
     * True while a table or vector is open; checkNotNested uses it to reject nesting.
     */
    public boolean inObject = false;

    public boolean finished = false;

    public int objectStart;
    /**
     * End-distances of vtables already written, used by endObject to find duplicates; the array
     * doubles when full.
     */
    public int[] vtables = new int[16];
    public int vtableCount = 0;
    /**
     * Holds the element count of the open vector, which endVector writes as the length prefix.
     */
    public int elementSize = 0;
    /**
     * When false, the add methods skip values equal to zero or false, leaving their vtable entry
     * at 0.
     */
    public boolean forceDefaults = false;
    public CharsetEncoder utf8Encoder;
    public int head;
    /**
     * Scratch buffer for createString, reused across calls and replaced only when too small.
     */
    public ByteBuffer encodeBuffer;

    public ProtoWriter(ByteBuffer byteBuffer) {
        this.utf8Encoder = UTF8.newEncoder();

        init(byteBuffer);
    }

    public static ByteBuffer allocateLittleEndian(int capacity) {
        ByteBuffer bb;
        bb = ByteBuffer.allocate(capacity);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb;
    }

    /**
     * The mask rejects any capacity of 2^30 or more, so doubling never overflows an int. The old
     * bytes are copied into the upper half: 16 bytes grown to 32 land at 16..31, which keeps every
     * end-distance unchanged.
     */
    public static ByteBuffer growByteBuffer(ByteBuffer byteBuffer) {
        int old_buf_size = byteBuffer.capacity();
        if ((old_buf_size & -1073741824) != 0) {
            throw new AssertionError("FlatBuffers: cannot grow buffer beyond 2 gigabytes.");
        } else {
            int new_buf_size = old_buf_size << 1;
            byteBuffer.position(0);
            ByteBuffer newByteBuffer = allocateLittleEndian(new_buf_size);
            newByteBuffer.position(new_buf_size - old_buf_size);
            newByteBuffer.put(byteBuffer);
            return newByteBuffer;
        }
    }

    /**
     * Resets counters so that head = capacity means empty. The fieldOffsets and vtables arrays and
     * forceDefaults are kept as they are.
     */
    public final ProtoWriter init(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        byteBuffer.clear();
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.maxAlignment = 1;
        this.head = this.buffer.capacity();

        this.fieldCount = 0;
        this.inObject = false;
        this.finished = false;
        this.objectStart = 0;
        this.vtableCount = 0;
        this.elementSize = 0;
        return this;
    }

    /**
     * The first prep reserves room so the 4-byte length prefix is aligned after the elements, and
     * the second aligns the elements themselves. For example, 3 elements of 2 bytes need 6 bytes.
     */
    public final void startVector(int elemSize, int numElems, int alignment) {
        this.checkNotNested();
        this.elementSize = numElems;
        elemSize *= numElems;
        this.prep(4, elemSize);
        this.prep(alignment, elemSize);
        this.inObject = true;
    }

    public final void putByte(byte x) {
        // Writes without prep; the caller must already have aligned and reserved the space.
        this.buffer.put(--this.head, x);
    }

    public final void startObject(int numFields) {
        this.checkNotNested();
        if (this.fieldOffsets == null || this.fieldOffsets.length < numFields) {
            this.fieldOffsets = new int[numFields];
        }

        this.fieldCount = numFields;
        Arrays.fill(this.fieldOffsets, 0, numFields, 0);
        this.inObject = true;
        this.objectStart = this.offset();
    }

    public final void prependBoolean(boolean x) {
        this.prep(1, 0);
        this.putBoolean(x);
    }

    public final void addBoolean(boolean x) {
        if (this.forceDefaults || x) {
            this.prependBoolean(x);
            this.trackField(0);
        }

    }

    public final void assertFinished() {
        if (!this.finished) {
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
        }
    }

    public final void prependInt(int x) {
        this.prep(4, 0);
        this.putInt(x);
    }

    public final void addShort(int pos, short x) {
        if (this.forceDefaults || x != 0) {
            this.prependShort(x);
            this.trackField(pos);
        }

    }

    /**
     * The zero byte goes in first, so it ends up after the data, giving a terminated string. The
     * bytes are then bulk-copied at head, which consumes the remaining bytes of the vector.
     */
    public final int addByteBuffer(ByteBuffer vector) {
        int length = vector.remaining();
        this.prependByte((byte) 0);
        this.startVector(1, length, 1);
        this.head -= length;
        this.buffer.position(this.head);
        this.buffer.put(vector);
        return this.endVector();
    }

    public final byte[] copyBytes(int offset, int length) {
        this.assertFinished();
        byte[] arr = new byte[length];
        this.buffer.position(offset);
        this.buffer.get(arr);
        return arr;
    }

    /**
     * Stores a forward distance from this slot to the target. With offset() = 20 after prep and a
     * target of 8, the int sits at end-distance 24, so 16 is written.
     */
    public final void prependOffset(int offset) {
        this.prep(4, 0);
        if (!assertionsOff && offset > this.offset()) {
            throw new AssertionError();
        } else {
            offset = this.offset() - offset + 4;
            this.putInt(offset);
        }
    }

    public final void putBoolean(boolean x) {
        this.buffer.put(--this.head, (byte) (x ? 1 : 0));
    }

    public final void addOffset(int pos, int offset) {
        if (this.forceDefaults || offset != 0) {
            this.prependOffset(offset);
            this.trackField(pos);
        }

    }

    /**
     * Raw writes such as this do not align; use the prepend methods for alignment.
     */
    public final void putLong(long x) {
        this.buffer.putLong(this.head -= 8, x);
    }

    public final void prependByte(byte x) {
        this.prep(1, 0);
        this.putByte(x);
    }

    public final void writePadding(int byteSize) {
        for (int i = 0; i < byteSize; ++i) {
            this.buffer.put(--this.head, (byte) 0);
        }

    }

    public final void prependShort(short x) {
        this.prep(2, 0);
        this.putShort(x);
    }

    public final void addLong(int pos, long x) {
        if (this.forceDefaults || x != 0L) {
            this.prependLong(x);
            this.trackField(pos);
        }

    }

    /**
     * Writes the element count as a prefix in front of the elements and returns the vector's
     * end-distance.
     */
    public final int endVector() {
        if (!this.inObject) {
            throw new AssertionError("FlatBuffers: endVector called without startVector");
        } else {
            this.inObject = false;
            this.putInt(this.elementSize);
            return this.offset();
        }
    }

    public final void putShort(short x) {
        this.buffer.putShort(this.head -= 2, x);
    }

    /**
     * The estimate is the worst case: 10 characters at the UTF-8 encoder's 3 bytes each need 30
     * bytes, though at least 128 are allocated. Encoding errors are rethrown as Error, and flip
     * exposes exactly the encoded bytes to addByteBuffer.
     */
    public int createString(CharSequence s) {
        int length = s.length();
        int estimatedDstCapacity = (int) ((float) length * this.utf8Encoder.maxBytesPerChar());
        if (this.encodeBuffer == null || this.encodeBuffer.capacity() < estimatedDstCapacity) {
            this.encodeBuffer = ByteBuffer.allocate(Math.max(128, estimatedDstCapacity));
        }

        this.encodeBuffer.clear();
        CharBuffer src = s instanceof CharBuffer ? (CharBuffer) s : CharBuffer.wrap(s);
        CoderResult result = this.utf8Encoder.encode(src, this.encodeBuffer, true);
        if (result.isError()) {
            try {
                result.throwException();
            } catch (CharacterCodingException e) {
                throw new Error(e);
            }
        }

        this.encodeBuffer.flip();
        return this.addByteBuffer(this.encodeBuffer);
    }

    public final int offset() {
        return this.buffer.capacity() - this.head;
    }

    /**
     * Writes a placeholder int at the table start, then one short per field in reverse order so
     * field 0 comes right after the header. Each short is the distance from the table start back
     * to the field, or 0 if absent. Then come the table size and the vtable byte size, for example
     * (3 + 2) * 2 = 10 for 3 fields.
     */
    public final int endObject() {
        if (this.fieldOffsets != null && this.inObject) {
            this.prependInt(0);
            int vtableloc = this.offset();

            int index;
            for (index = this.fieldCount - 1; index >= 0; --index) {
                this.prependShort((short) (this.fieldOffsets[index] != 0 ? vtableloc - this.fieldOffsets[index] : 0));
            }

            this.prependShort((short) (vtableloc - this.objectStart));
            this.prependShort((short) ((this.fieldCount + 2) * 2));
            index = 0;

            // reuse an identical vtable that was already written, if there is one
            search:
            for (int i = 0; i < this.vtableCount; ++i) {
                // Converts the stored end-distance into an absolute index for reading.
                int newvtable = this.buffer.capacity() - this.vtables[i];

                // Vtables are compared by byte size first, then short by short starting after the
                // size.
                short len = this.buffer.getShort(newvtable);
                if (len == this.buffer.getShort(this.head)) {
                    for (int j = 2; j < len; j += 2) {
                        if (this.buffer.getShort(newvtable + j) != this.buffer.getShort(this.head + j)) {
                            continue search;
                        }
                    }

                    index = this.vtables[i];
                    break;
                }
            }

            if (index != 0) {
                // A match drops the new vtable by moving head back to the table start. The
                // placeholder then gets the distance to the existing vtable.
                this.head = this.buffer.capacity() - vtableloc;
                this.buffer.putInt(this.head, index - vtableloc);
            } else {
                if (this.vtableCount == this.vtables.length) {
                    this.vtables = Arrays.copyOf(this.vtables, this.vtableCount * 2);
                }

                // Records the new vtable and fills the placeholder with its distance from the
                // table.
                this.vtables[this.vtableCount++] = this.offset();
                this.buffer.putInt(this.buffer.capacity() - vtableloc, this.offset() - vtableloc);
            }

            this.inObject = false;
            return vtableloc;
        } else {
            throw new AssertionError("FlatBuffers: endObject called without startObject");
        }
    }

    public final void checkNotNested() {
        if (this.inObject) {
            throw new AssertionError("FlatBuffers: object serialization must not be nested.");
        }
    }

    public final void addByte(int pos, byte x) {
        if (this.forceDefaults || x != 0) {
            this.prependByte(x);
            this.trackField(pos);
        }

    }

    public final void putInt(int x) {
        this.buffer.putInt(this.head -= 4, x);
    }

    public final byte[] dataBytes() {
        // Copies everything written, from head to the end of the buffer.
        return this.copyBytes(this.head, this.buffer.capacity() - this.head);
    }

    public final void finish(int rootTable) {
        // Pads so that the root offset plus the content ends aligned to the largest alignment
        // used. Setting the position to head makes buffer reads start at the data.
        this.prep(this.maxAlignment, 4);
        this.prependOffset(rootTable);
        this.buffer.position(this.head);
        this.finished = true;
    }

    public final void prep(int minAlign, int additionalBytes) {
        if (minAlign > this.maxAlignment) {
            this.maxAlignment = minAlign;
        }

        // This is the padding that makes offset + additionalBytes a multiple of minAlign. With
        // offset 5, additionalBytes 0 and minAlign 4, it computes -5 & 3 = 3, so the offset
        // becomes 8.
        int alignSize = ~(this.buffer.capacity() - this.head + additionalBytes) + 1 & minAlign - 1;

        // The buffer grows until padding, the value and the extra bytes all fit; head moves up by
        // the amount gained because growing keeps the content at the end.
        while (this.head < alignSize + minAlign + additionalBytes) {
            int oldBufSize = this.buffer.capacity();

            this.buffer = growByteBuffer(this.buffer);
            this.head += this.buffer.capacity() - oldBufSize;
        }

        this.writePadding(alignSize);
    }

    public final void trackField(int field) {
        // Records the end-distance of the value just prepended, so endObject can compute its
        // vtable entry.
        this.fieldOffsets[field] = this.offset();
    }

    public final void prependLong(long x) {
        this.prep(8, 0);
        this.putLong(x);
    }

    public final void addInt(int position, int x) {
        if (this.forceDefaults || x != 0) {
            this.prependInt(x);
            this.trackField(position);
        }

    }
}
