package app.text

/**
 * Implementations may return null instead of a string.
 */
interface BytesDecoder {
    /**
     * @param bytes 字节数组
     * @return String?字符串
     */
    fun decode(bytes: ByteArray): String?
}
