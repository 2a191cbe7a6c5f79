/*
 * Wraps ProtoWriter string creation so that any throwable is logged in debug mode and an empty
 * string is written instead.
 */
package app.core.util;

import java.nio.ByteBuffer;

public final class SafeUtf8Encoder extends ProtoWriter {
    public SafeUtf8Encoder(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public final int createString(CharSequence text) {
        try {
            return super.createString(text);
        } catch (Throwable th) {
            StackTraces.logIfDebug(th);
            return super.createString("");
        }
    }
}
