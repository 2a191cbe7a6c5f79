/*
 * Base for Runnables that post themselves on a Handler: schedule uses the delay given at
 * construction, and subclasses call scheduleWithDelay to try again later. A delay of zero or below
 * posts at once instead of delayed.
 */
package app.monitor.task;

import android.os.Handler;

public abstract class Task implements Runnable {

    public final long delayMillis;
    public final long intervalMillis;
    public Handler handler;

    public Task(Handler handler, long delayMillis, long intervalMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public void schedule() {
        if (getDelayMillis() > 0) {
            handler.postDelayed(this, getDelayMillis());
        } else {
            handler.post(this);
        }
    }

    public void scheduleWithDelay(long delayMillis) {
        if (delayMillis > 0) {
            handler.postDelayed(this, delayMillis);
        } else {
            handler.post(this);
        }
    }
}
