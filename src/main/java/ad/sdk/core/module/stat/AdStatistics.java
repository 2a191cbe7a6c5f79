/*
 * Forwards show reports to StartupReporter under a fixed event name; params pass through as given.
 */
package ad.sdk.core.module.stat;

import java.util.Map;

import app.ads.core.StartupReporter;

/** Ad statistics: a shown ad is reported with its params as the "ad_show" event. */
public class AdStatistics {
    public static void reportAdShow(Map<String, String> params) {
        StartupReporter.reportEvent("ad_show", params);
    }
}
