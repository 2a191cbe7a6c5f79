/*
 * Encodes bytes through the static ByteCodec.transform, regardless of any transform given to the
 * constructor.
 */
package app.core.util;

public final class ChainedEncoder extends ByteTransform {

  public ChainedEncoder() {}

  public ChainedEncoder(ByteTransform transform) {
    super(transform);
  }

  @Override
  public final byte[] encode(byte[] bytes) {
    return ByteCodec.transform(bytes);
  }
}
