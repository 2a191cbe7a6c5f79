/*
 * Holds string names of setting sections and values, such as the fetch interval key. The fields
 * are mutable statics, so every reader sees any reassignment.
 */
package apm.monitor.util;

public class SettingKeys {

    public static String NETWORK_IMAGE_MODULES = "network_image_modules";
    public static String REPORT_SETTING = "report_setting";
    public static String NETWORK = "network";
    public static String SLARDAR_API_SETTINGS = "slardar_api_settings";
    public static String GENERAL = "general";
    public static String CUSTOM_EVENT_SETTINGS = "custom_event_settings";
    public static String FETCH_SETTING = "fetch_setting";

    public static String FETCH_SETTING_INTERVAL = "fetch_setting_interval";

}
