/*
 * Wraps a fixed-capacity little-endian ByteBuffer and a SafeUtf8Encoder built on it; finish
 * re-initialises the encoder on that buffer and returns this.
 */
package app.core.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class LittleEndianBuffer {

  public LittleEndianBuffer(int capacity) {
    buffer = ByteBuffer.allocate(capacity);
    // ByteBuffer.allocate starts big-endian, so the order is switched explicitly.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    builder = new SafeUtf8Encoder(buffer);
  }

  public final LittleEndianBuffer finish() {
    builder.init(buffer);
    return this;
  }

  public ByteBuffer buffer;
  public SafeUtf8Encoder builder;
}
