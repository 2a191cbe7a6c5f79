package app.kafka.report;

import app.core.util2.PrefsStore;

public class ReportGate {

    /**
     * Cached for the process lifetime, so the stored time is checked only on the first call.
     */
    public static int result = -1;

    /**
     * 上次检查到现在的时间，是否超过 3 小时.
     * <br>超过 3 小时就记录本次时间并允许，返回 true</br>
     * <br>不超过 3 小时就不允许，返回 false</br>
     */
    public static boolean isReportAllowed() {
        // 0 不允许上报， 1 允许上报 -1 还没有检查过
        if (result != -1) {
            return result == 1;
        }
        // 等于 0 表示还没有设置过上次检测的时间。 当前时间 - 上次检测时间 > 3小时 , 将检测结果设为 true
        if (PrefsStore.getLong("sdk_kafka_black_time", 0) == 0 || Math.abs(System.currentTimeMillis() - PrefsStore.getLong("sdk_kafka_black_time", 0)) > 3 * 60 * 60 * 1000) {
            PrefsStore.putLong("sdk_kafka_black_time", System.currentTimeMillis());
            result = 1;
        } else {
            result = 0;
        }
        return result == 1;
    }
}
