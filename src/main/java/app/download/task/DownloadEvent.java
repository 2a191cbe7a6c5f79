/*
 * Value object for one download update, carrying a task id, a status and an optional code and
 * message. DownloadManager2 receives it through EventBus and hands it to the listener registered
 * under taskId.
 */
package app.download.task;

public class DownloadEvent {
    /**
     * Lookup key in DownloadManager2.onMessageEvent; it must equal the long passed to addListener,
     * which is the id returned by startDownload.
     */
    public long taskId;
    public int status;
    public int code;
    public String message;

    public DownloadEvent(long taskId, int status, int code) {
        this.taskId = taskId;
        this.status = status;
        this.code = code;
    }

    public DownloadEvent(long taskId, int status, int code, int progress) {
        this.taskId = taskId;
        this.status = status;
        this.code = code;
    }

    /**
     * This constructor leaves code at 0, while the first leaves message null; callers must not
     * expect both.
     */
    public DownloadEvent(long taskId, int status, String message) {
        this.taskId = taskId;
        this.status = status;
        this.message = message;
    }

    public DownloadEvent(long taskId, int status, int code, String message) {
        this.taskId = taskId;
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getMessage() {
        return message;
    }
}
