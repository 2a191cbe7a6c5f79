package app.core.log;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        if (LogSettings.getInstance().isEnabled()) Log.i("LogUtil", msg);
    }
}
