/*
 * Posts report bodies over HTTP from a background queue: enqueue appends a body, and a worker
 * thread polls the queue every 10 ms and sends the oldest body with postPayload. Callers get a
 * working instance through obtain, which calls startClient. startClient creates httpClient before
 * it starts the worker. The target URL comes from the channel config's "bigData" value, with a
 * fixed fallback.
 */
package app.config.remote2;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.core.CoreManager;
import app.core.base.SingletonBase;
import app.core.net.HttpClient;
import app.core.util2.CoreLogger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @description: 上报
 */
public class DataReporter extends SingletonBase {
    public static void send(DataReporter reporter, String body) {
        reporter.postPayload(body);
    }

    public static DataReporter obtain() {
        DataReporter instance = (DataReporter) SingletonBase.getInstance(DataReporter.class);
        instance.startClient();
        return instance;
    }

    public final void postPayload(String body) {
        try {
            MediaType mType = MediaType.parse("application/octet-stream");
            RequestBody postBody = RequestBody.create(mType, body.getBytes());
            // Up to three attempts are made. A 200 stops early and any other code uses up an
            // attempt. An exception ends all attempts at once, because the catch sits outside the
            // loop.
            int tryCount = 3;
            while (tryCount > 0) {
                Request req = new Request.Builder()
                        .url(getReportUrl()).post(postBody)
                        .build();
                Response response = httpClient.newCall(req).execute();
                int code = response.code();
                String msg = response.message();
                // The body is read in full before the status check, so every attempt logs the
                // server's reply.
                String bodyResp = response.body().string();
                CoreLogger.debugTagged("tjnative", "reportKafka   body  ： " + bodyResp);
                if (code == 200) {
                    break;
                }
                tryCount--;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public OkHttpClient httpClient = null;

    public DataReporter() {
        new HttpClient();
    }

    public boolean started = false;

    public final void startClient() {
        // The started flag makes repeat obtain calls return without creating a second client or
        // worker.
        if (started) {
            return;
        }
        started = true;
        httpClient = new OkHttpClient();
        httpClient
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);
        startWorker();
    }


    /**
     * A CopyOnWriteArrayList, so enqueue can be called from other threads while the worker reads
     * and removes entries.
     */
    public CopyOnWriteArrayList<String> bodies = new CopyOnWriteArrayList<>();

    public void enqueue(String json) {
        bodies.add(json);
    }


    public String reportUrl = "";

    public final String getReportUrl() {
        // Only a non-empty "bigData" value is cached in reportUrl. While it is empty, the fallback
        // is returned without caching, so a later config can still fill it.
        if (TextUtils.isEmpty(reportUrl) && CoreManager.getManager().getMMChannelConfig() != null
                && !TextUtils.isEmpty(CoreManager.getManager().getMMChannelConfig().getValue("bigData", ""))) {
            reportUrl = CoreManager.getManager().getMMChannelConfig().getValue("bigData", "");
        }
        if (TextUtils.isEmpty(reportUrl)) {
            return "https://report.example/v1/postSdkData";
        }
        return reportUrl;
    }


    public void startWorker() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (bodies.size() > 0) {
                        // remove(0) takes the oldest entry, so bodies are sent in first-in,
                        // first-out order.
                        String body = bodies.remove(0);
                        DataReporter.send(DataReporter.this, body);
                    }
                }
            }
        }.start();
    }

}
