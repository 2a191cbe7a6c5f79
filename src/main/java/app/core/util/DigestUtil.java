package app.core.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要编码工具类。
 */
public final class DigestUtil {

    /**
     * 获得字符串的摘要字节数组。
     *
     * @param str String 需要计算摘要的字符串
     * @return byte[] 摘要结果，异常时返回空数组。
     */
    public static byte[] md5Bytes(final String str) {
        try {
            return md5BytesOrThrow(str);
        } catch (final Throwable e) {
            ExceptionReporter.report(e, "MD5", "gmb");
        }
        return new byte[0];
    }

    /**
     * 获得字符串的摘要字符串。
     *
     * @param str String 需要计算摘要的字符串
     * @return String 摘要结果。
     */
    public static String md5Hex(final String str) {
        // Unlike md5Bytes, failures here are only printed and never reported.
        return CodecUtil.encodeHex(md5BytesQuiet(str));
    }

    /**
     * 获取字符串的摘要，如果字符串为 null，则返回 null。
     *
     * @param str 需要计算摘要的字符串
     * @return 返回字符串的摘要
     */
    public static String md5HexOrNull(final String str) {
        if (str == null) {
            return null;
        }
        return CodecUtil.encodeHexString(md5Bytes(str));
    }

    /**
     * 摘要。
     *
     * @param src byte[] 需要计算摘要的字节数组
     * @param alg String 摘要算法名称
     * @return byte[] 摘要结果，异常时返回 null。
     */
    public static byte[] digest(final byte[] src, final String alg) {
        // Returns null for an unknown algorithm name or a null src. getInstance creates a new
        // digest on each call, so no state is shared between callers.
        try {
            final MessageDigest instance = MessageDigest.getInstance(alg);
            instance.update(src);
            return instance.digest();
        } catch (final Throwable e) {
            ExceptionReporter.report(e, "MD5", "gmb");
        }
        return null;
    }

    /**
     * 获得字节数组的摘要字符串。
     *
     * @param bytes 需要计算摘要的字节数组。
     * @return 摘要结果。
     */
    public static String md5HexOfBytes(final byte[] bytes) {
        // The algorithm name comes from CodecUtil.decodeText. digest may return null here.
        return CodecUtil.encodeHexString(digest(bytes, CodecUtil.decodeText("ETUQ1")));
    }

    /**
     * 获得字符串的摘要字节数组。
     * 防异常编码，没有异常捕获外抛需求的时候使用。
     *
     * @param str String，需要计算摘要的字符串。
     * @return byte[]，摘要结果，异常时返回空数组。
     */
    public static byte[] md5BytesQuiet(final String str) {
        byte[] digest;
        try {
            digest = md5BytesOrThrow(str);
        } catch (final Throwable e) {
            e.printStackTrace();
            digest = new byte[0];
        }
        return digest;
    }

    /**
     * 获得字符串的摘要字节数组。
     * 异常外抛，有异常捕获外抛需求的时候使用。
     *
     * @param text String，需要计算摘要的字符串。
     * @return byte[]，摘要结果，输入为 null 时返回 null。
     */
    public static byte[] md5BytesOrThrow(final String text) throws NoSuchAlgorithmException {
        byte[] digest = null;
        if (text != null) {
            // 抛出 NoSuchAlgorithmException 异常
            final MessageDigest md = MessageDigest.getInstance(CodecUtil.decodeText("ETUQ1"));
            // update 方法修改摘要，不执行此方法摘要始终为初始状态
            md.update(CodecUtil.toUtf8Bytes(text));
            digest = md.digest();
        }
        return digest;
    }

}
