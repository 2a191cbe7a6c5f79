package app.core.util;

/**
 * Identity byte transform — returns input unchanged.
 */
public final class IdentityByteTransform extends ByteTransform {
    @Override
    public final byte[] transform(final byte[] data) {
        // The same array instance is returned, so changes to either affect both.
        return data;
    }
}
