/*
 * Holds app-wide descriptive values such as version, channel, device and session identifiers,
 * endpoint and key in public static volatile fields, read and written through static accessors.
 * Every string field starts as an empty string, and each string setter that stores a value ignores
 * null, so a getter returns null only if a field is assigned directly. Volatile makes each single
 * write visible to other threads at once, but a read followed by a write is not atomic.
 */
package app.core.util;

/**
 * APP 一些共享的静态基本信息。
 */
public final class AppConfig2 {

    public static volatile String appVersion = "";

    public static volatile String channel = "";

    public static volatile String deviceId = "";

    public static volatile String userAgent = "";

    public static volatile String pushToken = "";

    public static volatile String regionCode = "";

    public static volatile String packageName = "";

    public static volatile String sessionId = "";

    /**
     * Starts at -1; inside this class only resetStatus writes it, so a reader can tell an
     * untouched value from a reset one.
     */
    public static volatile byte status = -1;

    /**
     * An int field defaults to 0, and setRetryCount stores any value, negative included, with no
     * check.
     */
    public static volatile int retryCount;

    public static volatile String endpoint = "";

    public static volatile String apiKey = "";

    public static volatile String deviceModel = "";

    public static String getEndpoint() {
        return endpoint;
    }

    public static void setEndpoint(String original) {
        // A null argument keeps the previous value instead of clearing it; for example,
        // setEndpoint("x") then setEndpoint(null) still leaves getEndpoint returning "x".
        if (original != null) {
            endpoint = original;
        }
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void setOsVersion(String original) {
        //no-op
    }

    public static void setBrand(String original) {
        //no-op
    }

    public static void setDeviceModel(String original) {
        if (original != null) {
            deviceModel = original;
        }
    }

    public static void setApiKey(String original) {
        if (original != null) {
            apiKey = original;
        }
    }

    public static void setCarrier(String original) {
        //no-op
    }

    public static void setNetworkType(String original) {
        //no-op
    }

    public static void setLocale(String original) {
        //no-op
    }

    public static void setSdkVersion(String original) {
        //no-op
    }


    public static String getPackageName() {
        return packageName;
    }

    public static void setPackageName(String original) {
        if (original != null) {
            packageName = original;
        }
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String original) {
        if (original != null) {
            channel = original;
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String original) {
        if (original != null) {
            deviceId = original;
        }
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String original) {
        if (original != null) {
            sessionId = original;
        }
    }


    public static void setTimestamp(long original) {
        //no-op
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setRetryCount(int original) {
        // Unlike the string setters there is no guard here, so whatever is passed replaces the
        // count.
        retryCount = original;
    }

    public static byte getStatus() {
        return status;
    }

    public static void resetStatus() {
        // Always writes 4, whatever the current status, so calling it repeatedly leaves the value
        // at 4.
        status = 4;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String original) {
        if (original != null) {
            appVersion = original;
        }
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUserAgent(String original) {
        if (original != null) {
            userAgent = original;
        }
    }

    public static String getDeviceModel() {
        return deviceModel;
    }


    public static String getRegionCode() {
        return regionCode;
    }

    public static void setRegionCode(String original) {
        if (original != null) {
            regionCode = original;
        }
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void setPushToken(String original) {
        if (original != null) {
            pushToken = original;
        }
    }

}
