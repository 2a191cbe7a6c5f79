package app.core.log;

/** Whether the SDK-side logs (LogHelper2, LogUtil) are written; off until the config turns it on. */
public class LogSettings {
    private static final LogSettings INSTANCE = new LogSettings();
    private volatile boolean enabled;

    public static LogSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
