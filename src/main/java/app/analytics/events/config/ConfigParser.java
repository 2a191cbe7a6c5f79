/*
 * Every getter ignores appKey and returns the same constant; the private constructor keeps the
 * class from being instantiated.
 */
package app.analytics.events.config;

import org.json.JSONObject;

/**
 * The upload settings of an app key (interval, batch size, request header). Nothing in the sources
 * supplies them, so each answers "not set" (0 or null): UploadTask keeps its own defaults and,
 * without a header, sends nothing.
 */
public final class ConfigParser {
    private ConfigParser() {
    }

    public static int getUploadIntervalSeconds(String appKey) {
        return 0;
    }

    public static int getBatchSize(String appKey) {
        return 0;
    }

    public static JSONObject getHeader(String appKey) {
        return null;
    }
}
