/*
 * A second TimerRegistry with its own thread name, created with the class, so its listeners tick
 * apart from those of TimerRegistry.getInstance().
 */
package app.analytics.events.timer;

/** The event buffer's timer (EventBuffer flushes on its ticks); its own thread, apart from the upload's. */
public final class EventManager extends TimerRegistry {

    private static final EventManager INSTANCE = new EventManager();

    private EventManager() {
        super("event-timer");
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }
}
