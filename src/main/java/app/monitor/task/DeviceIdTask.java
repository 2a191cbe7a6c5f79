/*
 * Polls for a device id and stores it through the loader once a usable one exists, re-posting
 * itself at its interval until then; if the loader already has an id the run does nothing.
 */
package app.monitor.task;

import android.os.Handler;
import android.text.TextUtils;

import app.crash.report.core.AppState;
import app.crash.report.util.AppLog2;

public class DeviceIdTask extends Task {

    public DeviceIdTask(Handler handler, long delayMills, long intervalMills) {
        super(handler, delayMills, intervalMills);
    }

    @Override
    public void run() {
        String tip;
        if (!AppState.getLoader().hasDeviceId()) {
            String did = AppState.getSender().getDeviceId();
            // Empty and "0" both count as not yet assigned; each such run logs and re-posts after
            // intervalMillis, e.g. every 15 s as TaskManager creates it.
            if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
                AppState.getLoader().saveDeviceId(did);
                tip = "[DeviceIdTask] did is " + did;
            } else {
                tip = "[DeviceIdTask] did is null, continue check.";
                scheduleWithDelay(getIntervalMillis());
            }
            AppLog2.log(tip);
        }
    }
}
