/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD extends LiteAbstractAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {}
    public void setMaxVideoDuration(int seconds) {}

    public void loadData(int count) {
        MAIN.post(() -> {
            AdError error = slotError();
            if (error != null) { listener.onNoAD(error); return; }
            List<NativeUnifiedADData> list = new ArrayList<>();
            for (int i = 0; i < count; i++) list.add(new Data(posId));
            listener.onADLoaded(list);
        });
    }

    /** A picture ad whose image is the app's placeholder art; bindAdToView shows a placeholder and reports exposure. */
    static class Data implements NativeUnifiedADData {
        private final Map<String, Object> extra = new HashMap<>();
        private NativeADEventListener eventListener;
        Data(String posId) { extra.put("request_id", "standin-" + posId); }
        public String getTitle() { return "GDT native ad"; }
        public String getDesc() { return "Placeholder ad"; }
        public String getIconUrl() { return null; }
        public String getImgUrl() { return null; }
        public List<String> getImgList() { return Collections.emptyList(); }
        /**
         * Always pattern 1 at 1280x720 with no image URLs in this stub, whereas the SDK gives the
         * fetched ad's own values.
         */
        public int getAdPatternType() { return 1; }
        public int getECPM() { return 100; }
        public Map<String, Object> getExtraInfo() { return extra; }
        public boolean isAppAd() { return false; }
        public int getAppStatus() { return 0; }
        public int getProgress() { return 0; }
        public int getPictureWidth() { return 1280; }
        public int getPictureHeight() { return 720; }
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> { if (eventListener != null) eventListener.onADClicked(); });
            // Exposure is posted once per bind whether or not the ad is visible, while the SDK
            // reports it when the ad is seen on screen.
            MAIN.post(() -> { if (eventListener != null) eventListener.onADExposed(); });
        }
        public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
            if (view != null) view.addView(placeholder(view.getContext(), getTitle()), -1, -1);
        }
        public void setNativeAdEventListener(NativeADEventListener listener) { eventListener = listener; }
        public void startVideo() {}
        public void pauseVideo() {}
        public void preloadVideo(VideoPreloadListener listener) { MAIN.post(listener::onVideoCached); }
        public void destroy() {}
        public void sendWinNotification(int price) {}
        public void sendLossNotification(int price, int reason, String winner) {}
    }
}
