/*
 * One single-thread executor, created with the class, runs tasks in submission order; its thread
 * is a daemon, so it never keeps the JVM from exiting.
 */
package app.analytics.events.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the monitor's flushes one after another on its own background thread. */
public final class EventManager {

    private static final EventManager INSTANCE = new EventManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "event-async");
        thread.setDaemon(true);
        return thread;
    });

    private EventManager() {
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
