/*
 * Stand-in for the Baidu content (CPU) SDK, which no registry serves. Its content comes from
 * Baidu's servers, which this build cannot reach: a load answers, on the main thread, with the
 * error that no content service is reachable.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class NativeCPUManager {
    public static final int ERROR_NO_SERVICE = 1;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }

    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) { this.request = request; }

    public void setRequestTimeoutMillis(int millis) { this.timeoutMillis = millis; }

    public void loadAd(int pageIndex, int channelId, boolean isRefresh) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdError("content service unreachable (app " + appId + ", channel " + channelId + ")", ERROR_NO_SERVICE));
    }
}
