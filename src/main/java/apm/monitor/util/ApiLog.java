/*
 * Plain holder for one API call record that MonitorReporter queues and later replays to an
 * SDKMonitor. Its type field decides the replay call: api_error goes to the error report, api_all
 * to the SLA report.
 */
package apm.monitor.util;

import org.json.JSONObject;

public class ApiLog {

  public String type;

  public long timestamp;

  public long duration;

  public String host;

  public String path;

  public String message;

  public int code;

  public JSONObject extra;

  public ApiLog(String type, long timestamp, long duration, String host, String path, String message, int code, JSONObject extra) {
    this.type = type;
    this.timestamp = timestamp;
    this.duration = duration;
    this.host = host;
    this.path = path;
    this.message = message;
    this.code = code;
    this.extra = extra;
  }

}
