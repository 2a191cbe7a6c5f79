/*
 * Serializes app identity, a device identifier, a seconds timestamp and a length-prefixed secret
 * into one byte array. The constructor validates the version and keeps the application context,
 * which buildPayload uses for the device identifier. setSecret has to run before buildPayload for
 * a secret to be written. Any failure during building is reported and swallowed, and the caller
 * gets an empty array.
 */
package app.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.loc.j_2;

import java.io.ByteArrayOutputStream;

public final class PayloadBuilder {

    public String appId;
    public String productName;
    public String version;
    public Context appContext;
    public String secret;

    public PayloadBuilder(Context context, String appId, String productName, String version)
            throws j_2 {
        // The version must be non-empty and at most 256 characters long, otherwise j_2 is thrown
        // before any field is set.
        if (TextUtils.isEmpty(version) || version.length() > 256)
            throw new j_2("\u65E0\u6548\u7684\u53C2\u6570 - IllegalArgumentException");
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        this.productName = productName;
        this.version = version;
    }

    public final void setSecret(String str) throws j_2 {
        // The secret must hold between 1 and 65536 characters.
        if (TextUtils.isEmpty(str) || str.length() > 65536)
            throw new j_2("\u65E0\u6548\u7684\u53C2\u6570 - IllegalArgumentException");
        this.secret = str;
    }

    /**
     * Big-endian order, so 258 becomes {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int i) {
        return new byte[]{(byte) ((i >> 24) & 0xff), (byte) ((i >> 16) & 0xff),
                (byte) ((i >> 8) & 0xff), (byte) (i & 0xff)};
    }

    /**
     * Returns a two-byte length prefix for the UTF-8 secret; an empty secret or a null encoding
     * yields {0, 0}.
     */
    public final byte[] encodeSecretLength(String secret) {
        if (TextUtils.isEmpty(secret)) {
            return new byte[]{0, 0};
        } else {
            byte[] utf8 = CodecUtil.toUtf8Bytes(this.secret);

            if (utf8 == null) {
                return new byte[]{0, 0};
            } else {
                return CodecUtil.lengthToBytes(utf8.length);
            }
        }
    }

    public final byte[] buildPayload() {
        byte[] rawData = new byte[0];
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();

            // The order of these writes is the layout of the payload, so any reader depends on it.
            CodecUtil.writeField(baos, this.appId);
            CodecUtil.writeField(baos, this.productName);
            CodecUtil.writeField(baos, this.version);
            CodecUtil.writeField(baos, String.valueOf(DeviceInfo.getDeviceId(this.appContext)));

            int updateTime;
            try {
                // Seconds since the epoch truncated to int, written as four big-endian bytes.
                updateTime = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable localThrowable) {
                updateTime = 0;
            }

            baos.write(intToBytes(updateTime));
            baos.write(encodeSecretLength(this.secret));
            baos.write(CodecUtil.toUtf8Bytes(this.secret));
            // This is reached only if every write succeeded; otherwise rawData keeps its initial
            // empty array.
            rawData = baos.toByteArray();
        } catch (Throwable stpEx) {
            AdManager.type(stpEx, "se", "tds");
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable stpEx) {
                    stpEx.printStackTrace();
                }
            }
        }
        return rawData;
    }

}
