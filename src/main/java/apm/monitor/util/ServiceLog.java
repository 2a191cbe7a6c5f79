/*
 * Holds one service metric event with its status, time and JSON metric, category, extra and
 * attributes objects. MonitorReporter queues it and skips any entry whose service name is empty
 * when it replays through the monitor's service call.
 */
package apm.monitor.util;

import org.json.JSONObject;

public class ServiceLog {

    public String service;

    public int status;

    public JSONObject metric;

    public JSONObject category;

    public JSONObject extra;

    public JSONObject attributes;

    public long timestamp;

    public ServiceLog(String service, int status, JSONObject metric, JSONObject category, JSONObject extra, JSONObject attributes, long timestamp) {
        this.service = service;
        this.status = status;
        this.metric = metric;
        this.category = category;
        this.extra = extra;
        this.attributes = attributes;
        this.timestamp = timestamp;
    }

}
