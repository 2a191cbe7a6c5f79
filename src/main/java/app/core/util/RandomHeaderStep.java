/*
 * Pipeline step that prefixes its input with a header made of the current local date-time and a
 * random UUID, each followed by a space, converted with CodecUtil.toUtf8Bytes.
 */
package app.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class RandomHeaderStep extends CipherStep {
    public RandomHeaderStep(CipherStep cipherStep) {
        super(cipherStep);
    }

    @Override
    public final byte[] transform(byte[] data) {
        StringBuffer header = new StringBuffer();
        header.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
        header.append(" ");
        header.append(UUID.randomUUID().toString());
        header.append(" ");
        // 15 date-time characters, a space, 36 UUID characters and a space give 53. Any other
        // length makes the step return an empty array.
        if (header.length() != 53)
            return new byte[0];

        byte[] randomHeader = CodecUtil.toUtf8Bytes(header.toString());
        byte[] combined = new byte[randomHeader.length + data.length];
        System.arraycopy(randomHeader, 0, combined, 0, randomHeader.length);
        System.arraycopy(data, 0, combined, randomHeader.length, data.length);

        return combined;
    }
}
