package app.core.info

/**
 * Numeric identifiers; AppInfo extends this, so implementers supply them too.
 */
interface IntConfig {
    val appType: Int
    val sdkCode: Int
    val versionCode: Int
    val channelId: Int
}
