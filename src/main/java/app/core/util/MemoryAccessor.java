package app.core.util;

import android.content.Context;
import android.os.Handler;

/**
 * Accessor for the fields of a {@link MemoryBlock}.
 */
public final class MemoryAccessor extends AbstractAccessor {

    /**
     * Constructs a MemoryAccessor.
     *
     * @param ctx     Application context
     * @param name    File name
     * @param context Callback handler
     */
    public MemoryAccessor(final Context ctx, final String name,
                           final Handler context) {
        super(ctx, name, context);
    }

    @Override
    public final long getBaseOffset() {
        return MemoryOffsets.idleTimeout;
    }

    @Override
    public final long getIndexScale() {
        return MemoryOffsets.maxEntries;
    }

    @Override
    public final String getString(final Object base) {
        // A non-null base that is not a MemoryBlock throws ClassCastException; a null base passes
        // the cast and yields "".
        return getLabel((MemoryBlock) base);
    }

    @Override
    public final int getInt(final Object base) {
        // A null base yields 99, which cannot be told apart from a block whose confidence is 99.
        return getStatus((MemoryBlock) base);
    }

    @Override
    public final long getLong(final Object base) {
        // A null base yields 0, the same as a block whose timestamp is 0.
        return getPosition((MemoryBlock) base);
    }

    @Override
    public final void putLong(final Object base, final long value) {
        // A null base is ignored, so the write is dropped without any signal.
        setPosition((MemoryBlock) base, value);
    }

    /**
     * Returns the memory block status code.
     *
     * @param node MemoryBlock (nullable)
     * @return status value, or 99 if null
     */
    public static int getStatus(final MemoryBlock node) {
        final int result;
        if (null == node) {
            result = 99;
        } else {
            // The status code is the block's confidence field, returned as stored.
            result = node.confidence;
        }
        return result;
    }

    /**
     * Returns the memory block position.
     *
     * @param entry MemoryBlock (nullable)
     * @return timestamp, or 0 if null
     */
    public static long getPosition(final MemoryBlock entry) {
        final long result;
        if (null == entry) {
            result = 0L;
        } else {
            result = entry.timestamp;
        }
        return result;
    }

    /**
     * Returns the memory block key/label.
     *
     * @param block MemoryBlock (nullable)
     * @return key string, or empty string if null
     */
    public static String getLabel(final MemoryBlock block) {
        final String result;
        if (null == block) {
            result = "";
        } else {
            result = block.getKey();
        }
        return result;
    }

    /**
     * Sets the memory block position; does nothing if the block is null.
     *
     * @param entry MemoryBlock to update
     * @param position New timestamp value
     */
    public static void setPosition(final MemoryBlock entry,
                                    final long position) {
        if (null != entry) {
            entry.timestamp = position;
        }
    }
}
