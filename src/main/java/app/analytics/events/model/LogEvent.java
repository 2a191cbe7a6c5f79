/*
 * A plain holder: five public final fields set once by the constructor, in the same order that
 * EventStore's query reads its columns.
 */
package app.analytics.events.model;

/** One buffered analytics event of an app key: its type, id, attributes as JSON, and its time (ms). */
public class LogEvent {
    public final String appKey;
    public final String logType;
    public final String eventId;
    public final String json;
    public final long time;

    public LogEvent(String appKey, String logType, String eventId, String json, long time) {
        this.appKey = appKey;
        this.logType = logType;
        this.eventId = eventId;
        this.json = json;
        this.time = time;
    }
}
