/*
 * Builds signed, Base64url-encoded parameter strings for API calls. commonParams gathers the
 * shared fields from the app config, the SDK version and the current time. A caller adds its own
 * pairs and passes the list to buildSignedBody or buildSignedQueryWithFlag. Each one sorts the
 * list by key, hashes the joined pairs plus a fixed string and the app key with MD5, appends the
 * hash and encodes the result. Both signers sort and extend the list they are given.
 */
package app.net.signing

import app.clock.util.AppLauncher
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import okio.ByteString.Companion.encodeUtf8

/**
 * Helper for signing API requests.
 */
object RequestSigner {
    // Orders pairs by key; null pairs go last.
    @JvmField
    val PAIR_KEY_COMPARATOR: Comparator<Pair<String, String>?> =
        Comparator { p1, p2 ->
            when {
                // Equal keys give 0 and sortWith is stable, so pairs with duplicate keys keep
                // their insertion order.
                p1 == null && p2 == null -> 0
                p1 == null -> 1
                p2 == null -> -1
                else -> p1.first.compareTo(p2.first)
            }
        }

    /**
     * Unlike buildSignedBody, this also appends a flag pair whose value depends on isAnonymous;
     * neither appended pair is covered by the hash.
     */
    fun buildSignedQueryWithFlag(
        isAnonymous: Boolean,
        extra: MutableList<Pair<String, String>>
    ): String {
        extra.sortWith(PAIR_KEY_COMPARATOR)
        val config = AppLauncher.instance.getConfigInstance()
        // The sign is the MD5 of the sorted parameters followed by the app key.
        val signRaw = joinParams(extra) + StringDecoder.decryptString(byteArrayOf(), 128) + config.getAppKey()
        // MD5 of the UTF-8 bytes as 32 lowercase hex characters; pairs with an empty key or value
        // were dropped by joinParams, so they are not signed.
        val sign = signRaw.encodeUtf8().md5().hex()
        extra += StringDecoder.decryptString(byteArrayOf(), 119) to sign
        extra += StringDecoder2.decryptString(byteArrayOf(), 105) to if (isAnonymous) StringDecoder.decryptString(byteArrayOf(), 144) else StringDecoder2.decryptString(byteArrayOf(), 252)
        return joinParams(extra).encodeUtf8().base64Url()
    }

    // Joins the pairs as key=value, skipping pairs with an empty key or value.
    fun joinParams(params: List<Pair<String, String>>): String =
        params.asSequence().filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(StringDecoder2.decryptString(byteArrayOf(), 133)) { "${it.first}=${it.second}" }

    /**
     * Returns a new list on each call; the timestamp is System.currentTimeMillis at that moment,
     * so two calls give different signatures for the same pairs.
     */
    fun commonParams(): MutableList<Pair<String, String>> {
        val app = AppLauncher.instance
        val config = app.getConfigInstance()
        return mutableListOf(
            StringDecoder2.decryptString(byteArrayOf(), 163) to config.getUserAgent(),
            StringDecoder2.decryptString(byteArrayOf(), 94) to config.getAppSecret(),
            StringDecoder2.decryptString(byteArrayOf(), 1) to config.getAppId(),
            StringDecoder2.decryptString(byteArrayOf(), 113) to config.getProjectId(),
            StringDecoder2.decryptString(byteArrayOf(), 80) to StringDecoder.decryptString(byteArrayOf(), 254),
            StringDecoder2.decryptString(byteArrayOf(), 76) to System.currentTimeMillis().toString(),
            StringDecoder2.decryptString(byteArrayOf(), 96) to config.getChannel(),
            StringDecoder.decryptString(byteArrayOf(), 110) to config.getDeviceId(),
            StringDecoder.decryptString(byteArrayOf(), 46) to config.getOaid(),
            StringDecoder2.decryptString(byteArrayOf(), 229) to config.getLsn(),
            StringDecoder2.decryptString(byteArrayOf(), 105) to app.getSdkVersion()
        )
    }

    fun buildSignedBody(params: MutableList<Pair<String, String>>): String {
        params.sortWith(PAIR_KEY_COMPARATOR)
        val config = AppLauncher.instance.getConfigInstance()
        val signRaw = joinParams(params) + StringDecoder.decryptString(byteArrayOf(), 7) + config.getAppKey()
        val sign = signRaw.encodeUtf8().md5().hex()
        // Added after sorting, so the sign pair is always last in the encoded output.
        params.add(StringDecoder2.decryptString(byteArrayOf(), 156) to sign)
        return joinParams(params).encodeUtf8().base64Url()
    }
}
