/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    private final String code;

    public BaiduNativeManager(Context context, String code) { this.code = code; }

    /**
     * Ignores params and fetches nothing: one placeholder response for any non-empty code,
     * otherwise onNoAd.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener l) {
        StandInAd.MAIN.post(() -> {
            if (android.text.TextUtils.isEmpty(code)) { l.onNoAd(1, "no code"); return; }
            l.onNativeLoad(Collections.singletonList(new NativeResponse(code)));
        });
    }
}
