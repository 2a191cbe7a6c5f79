/*
 * addListener registers each listener once and, on the first registration, creates the daemon
 * scheduler; tick reads the clock once and hands that time to the listeners in registration order.
 */
package app.analytics.events.timer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Ticks its listeners (the event upload) on one background thread, every TICK_SECONDS, from the
 * first listener added on.
 */
public class TimerRegistry {

    public static final int TICK_SECONDS = 10;

    private static final TimerRegistry INSTANCE = new TimerRegistry("upload-timer");

    /**
     * Copy-on-write lets tick iterate without the lock; a listener added mid-tick is seen from the
     * next tick.
     */
    private final CopyOnWriteArrayList<TimeListener> listeners = new CopyOnWriteArrayList<>();
    private final String threadName;
    private ScheduledExecutorService executor;

    protected TimerRegistry(String threadName) {
        this.threadName = threadName;
    }

    public static TimerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(TimeListener listener) {
        // Null and repeat listeners are skipped.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, threadName);
                thread.setDaemon(true);
                return thread;
            });
            // The fixed delay counts from the end of a tick: a tick taking 3 s starts the next one
            // 13 s after it began.
            executor.scheduleWithFixedDelay(this::tick, TICK_SECONDS, TICK_SECONDS, TimeUnit.SECONDS);
        }
    }

    void tick() {
        long now = System.currentTimeMillis();
        for (TimeListener listener : listeners) {
            try {
                listener.onTimeEvent(now);
            } catch (Throwable ignore) {
                // One failing listener keeps the others and the timer running.
            }
        }
    }
}
