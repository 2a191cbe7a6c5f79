/*
 * TimerRegistry passes every listener the same timestamp within one tick.
 */
package app.analytics.events.timer;

/** Called on each tick of a timer (EventManager, TimerRegistry) with the current time in ms. */
public interface TimeListener {
    void onTimeEvent(long msTime);
}
