/*
 * Logs, tagged with the ad id, the result of the video preload that FeedAdLoadListener starts for
 * type 2 ads. Neither outcome changes the ad's status or retries the preload.
 */
package ad.gdt.agent;

import com.qq.e.ads.nativ.VideoPreloadListener;

import app.core.util2.LogHelper2;

public class VideoPreloadCallback implements VideoPreloadListener {
    public final FeedAdLoadListener feedListener;

    public VideoPreloadCallback(FeedAdLoadListener feedAdLoadListener) {
        this.feedListener = feedAdLoadListener;
    }

    @Override
    public void onVideoCached() {
        LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Video cached,id:" + this.feedListener.adParam.getId());
    }

    @Override
    public void onVideoCacheFailed(int errorCode, String msg) {
        LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Video cache failed,id:" + this.feedListener.adParam.getId() + ",errorCode=" + errorCode + ",errorMsg=" + msg);
    }
}
