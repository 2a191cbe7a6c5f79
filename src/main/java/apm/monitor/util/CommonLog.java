/*
 * Holds one named common-log event with its extras and time, which MonitorReporter queues and
 * replays through the monitor's common-log call.
 */
package apm.monitor.util;

import org.json.JSONObject;

public class CommonLog {


    public String name;

    public JSONObject extras;

    public long timestamp;

    public CommonLog(String name, JSONObject extras, long timestamp) {
        this.name = name;
        this.extras = extras;
        this.timestamp = timestamp;
    }
}
