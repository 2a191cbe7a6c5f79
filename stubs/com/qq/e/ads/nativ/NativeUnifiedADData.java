/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public interface NativeUnifiedADData {
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImgUrl();
    List<String> getImgList();
    int getAdPatternType();
    int getECPM();
    Map<String, Object> getExtraInfo();
    boolean isAppAd();
    int getAppStatus();
    int getProgress();
    int getPictureWidth();
    int getPictureHeight();
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);
    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);
    void setNativeAdEventListener(NativeADEventListener listener);
    void startVideo();
    void pauseVideo();
    void preloadVideo(VideoPreloadListener listener);
    void destroy();
    void sendWinNotification(int price);
    void sendLossNotification(int price, int reason, String winner);
}
