/*
 * Delivers a task to the main thread from any calling thread.
 */
package app.core.util2;

import android.os.Looper;

public class UiThreadRunner {
    /** Runs the task now when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        // A thread with no looper gets null here, which never equals the main looper, so its task
        // is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainHandler.post(task);
        }
    }
}
