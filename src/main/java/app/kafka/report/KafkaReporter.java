/*
 * Batches event maps into EventPayload groups and posts them to a reporting endpoint from one
 * background thread. addEvent appends to currentEvent, and flush moves a non-empty group into
 * retryQueue and starts a new one. The worker polls retryQueue every 50 ms and posts each group,
 * moving failures to pendingEvents. checkAndReport later resends those according to each payload's
 * retry state. The worker also flushes every minute or when requestForceReport is called.
 */
package app.kafka.report;

import android.text.TextUtils;

import java.net.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.core.CoreManager;
import app.core.base.SingletonBase;
import app.core.util2.LogHelper2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KafkaReporter extends SingletonBase {

    public String bigDataUrl = "";

    private static final String TAG = "tj-kafka";

    /**
     * Replaced by flush after it is queued, so callers must not hold on to an old reference.
     */
    public EventPayload currentEvent;
    /**
     * Groups waiting for their first send; the worker empties it.
     */
    public final CopyOnWriteArrayList<EventPayload> retryQueue = new CopyOnWriteArrayList<>();
    /**
     * Groups whose send failed, kept until a resend succeeds or checkRetryState returns -1.
     */
    public final CopyOnWriteArrayList<EventPayload> pendingEvents = new CopyOnWriteArrayList<>();
    public long lastReportTime;

    public OkHttpClient httpClient;
    /**
     * Set by requestForceReport and cleared by the worker after one pass, which ends its wait
     * early and makes it resend every pending group.
     */
    public boolean forceReport;

    public String appId = "";
    public String gameId = "";

    public String configValue = "";
    public String reportSwitch = "0";

    public KafkaReporter() {
        currentEvent = new EventPayload();
        lastReportTime = System.currentTimeMillis();
        forceReport = false;
        httpClient = new OkHttpClient();
        // The default client is rebuilt with 10-second timeouts and no proxy. Creating the
        // singleton also starts the worker thread.
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.proxy(Proxy.NO_PROXY);
        httpClient = builder.build();
        this.startWorker();
    }

    public static KafkaReporter getReporter() {
        return (KafkaReporter) SingletonBase.getInstance(KafkaReporter.class);
    }


    /**
     * Compares the local time as an HHmm integer: 23:58 gives 2358 and 00:03 gives 3, both in the
     * window, while 00:06 gives 6 and falls outside it.
     */
    public boolean isQuietHours() {
        SimpleDateFormat format = new SimpleDateFormat("HHmm");
        Date currentDate = new Date();
        int currentInt = Integer.parseInt(format.format(currentDate));
        return currentInt >= 2355 || currentInt <= 5;
    }

    public void startWorker() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    int countMs = 0;
                    while (true) {
                        try {
                            int retryCount;
                            // Exits after 100 sleeps (5000 ms), on forceReport, or when the last
                            // post in the pass returned 2. retryCount is reset each pass, so an
                            // empty queue never ends the wait early.
                            do {
                                Thread.sleep(50);

                                retryCount = 0;

                                // 上报已分组的事件，失败的转入待重试队列
                                for (final EventPayload event : retryQueue) {
                                    // postReport calls the callback before returning, so a failed
                                    // group is moved into pendingEvents synchronously here.
                                    int sendPayloadState = postReport(event.toString(), new ResultCallback() {
                                        @Override
                                        public void onResult(boolean success) {
                                            if (!success) {
                                                event.markAttempt();
                                                pendingEvents.add(event);
                                            }
                                        }
                                    });
                                    retryCount = sendPayloadState;
                                    // Removing while iterating is allowed because the
                                    // CopyOnWriteArrayList iterator walks a snapshot.
                                    retryQueue.remove(event);
                                }

                                countMs += 50;
                            } while (countMs < 5000 && !forceReport && retryCount != 2);

                            countMs = 0;

                            // 到点了 刷新新的事件分组

                            if ((System.currentTimeMillis() - lastReportTime) < 0 || (System.currentTimeMillis() - lastReportTime) >= 1000 * 60 || forceReport == true) {
                                flush();
                            }


                            if (pendingEvents.size() > 0) {
                                // A fast success or a forced pass resends all pending groups at
                                // once, ignoring their retry schedule.
                                checkAndReport(forceReport == true || retryCount == 2);
                            }


                            forceReport = false;
                            break;

                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }.start();
    }

    public String getAppId() {
        return appId;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getReportSwitch() {
        return reportSwitch;
    }

    public void setReportSwitch(String reportSwitch) {
        this.reportSwitch = reportSwitch;
    }

    /**
     * 检查并上报失败队列
     *
     * @param fouce 是否强制模式
     */
    public final void checkAndReport(boolean fouce) {
        LogHelper2.disclaimer(TAG, "checkAndReprot   ： fouce  =  " + fouce);

        // A state of -1 drops the group and 1 means a resend is due. markAttempt runs only outside
        // forced mode, so forced resends do not count as attempts.
        for (final EventPayload event : pendingEvents) {
            int checkRetryState = event.checkRetryState();
            if (checkRetryState == -1) {
                pendingEvents.remove(event);
            } else if (checkRetryState == 1 || fouce) {

                this.postReport(event.toString(), new ResultCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            pendingEvents.remove(event);
                        }
                    }
                });
                if (!fouce) {
                    event.markAttempt();
                }
            }
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;

    }

    public void setGameId(String gameID) {
        this.gameId = gameID;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void requestForceReport() {
        this.forceReport = true;
    }


    public String getGameId() {
        return gameId;
    }


    /**
     * The timer resets even when the group is empty, so the one-minute flush restarts from this
     * call.
     */
    public final void flush() {
        lastReportTime = System.currentTimeMillis();
        if (currentEvent.getEventCount() > 0) {
            retryQueue.add(currentEvent);
            currentEvent = new EventPayload();
        }
    }

    /**
     * 添加事件，当前分组达到 5 条或处于 23:55-00:05 时段时结束分组
     */
    public void addEvent(Map<String, Object> argument) {
        try {

            // A channel "report" value of "0" drops the event; a missing config lets it through.
            if (CoreManager.getManager().getMMChannelConfig() != null) {
                String report = CoreManager.getManager().getMMChannelConfig().getValue("report", "");
                if (report.equals("0")) {
                    return;
                }

            }

            LogHelper2.disclaimer(TAG, "addEvent " + argument.toString());

            // The event is added before the size check, so the fifth event is part of the group
            // that gets queued.
            currentEvent.addEvent(argument);

            // 该时间段内每条事件立即分组
            if (isQuietHours()) {
                flush();
            } else if (currentEvent.getEventCount() >= 5) {
                flush();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * The configured "bigData" URL is cached once it is non-empty; until then the config is read
     * on each call, with a fixed default as the fallback.
     */
    public final String getReportUrl() {
        if (TextUtils.isEmpty(this.bigDataUrl)) {
            if (CoreManager.getManager().getMMChannelConfig() != null) {
                if (!TextUtils.isEmpty(CoreManager.getManager().getMMChannelConfig().getValue("bigData", ""))) {
                    this.bigDataUrl = CoreManager.getManager().getMMChannelConfig().getValue("bigData", "");
                }
            }
        }

        if (TextUtils.isEmpty(this.bigDataUrl)) {
            return "https://report.example/v2/postSdkData";
        } else {
            return this.bigDataUrl;
        }
    }

    /**
     * return
     * <br/> 0  失败
     * <br/> 1  成功
     * <br/> 2  立刻成功
     */
    public final int postReport(String info, ResultCallback callback) {
        boolean success = false;

        long time = System.currentTimeMillis();
        int ret = 0;
        try {
            LogHelper2.log(TAG, "report ");
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), info.getBytes());
            Request.Builder builder = new Request.Builder();
            builder.url(getReportUrl());
            builder.post(body);
            Request request = builder.build();
            Response response = httpClient.newCall(request).execute();
            int reponseCode = response.code();
            String message = response.message();
            // Reading the body as a string consumes it and closes the response body.
            String reBody = response.body().string();
            LogHelper2.log(TAG, "reportKafka   data  ： " + info);
            LogHelper2.log(TAG, "reportKafka   body  ： " + reBody);
            if (reponseCode == 200) {
                success = true;
                ret = 1;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (callback != null) {
            callback.onResult(success);
        }

        // 立刻返回成功
        if (ret == 1 && (System.currentTimeMillis() - time) < 2000) {
            return 2;
        }

        return ret;
    }

    public interface ResultCallback {
        void onResult(boolean success);
    }

}
