package app.core.util2;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread through one shared Handler. */
public class MainHandler {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable task) {
        getHandler().post(task);
    }

    public static void post2(Runnable task) {
        post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        getHandler().postDelayed(task, delayMillis);
    }

    public static void postDelayed2(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
