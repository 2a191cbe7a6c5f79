/*
 * Loads one full-screen vertical video express ad for an ADParam, renders it, and hands the
 * rendered view back through the ADParam as a BannerNativeData. loadDrawAd builds the slot from
 * screen dimensions. The ad SDK's load callback attaches video and interaction listeners before
 * calling render. Only the render-success callback reports the load as successful, while load
 * errors and render errors both report load failure. Loaded ads are kept in expressAds under the
 * param id until closeAd removes them and marks the param closed.
 */
package ad.headline.splash;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import ad.nativeview.BannerNativeData;
import ad.sdk.manager.AdSdkManager;
import app.core.util2.LogHelper2;

import java.util.HashMap;
import java.util.List;

public class DrawAdManager {

    /**
     * Keyed by ADParam id; a second load for the same id replaces the earlier ad, and entries stay
     * until closeAd removes them.
     */
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();

    public DrawAdManager() {
    }

    /**
     * 加载信息流广告
     */
    public void loadDrawAd(final ADParam param) {
        // Width comes from the application context and height from the current activity's usable
        // height, both in dp, so the requested express view matches the usable screen; a 360 dp
        // wide screen, for example, requests a 360 dp wide view.
        float expressViewWidth = ScreenUtils2.getScreenWidthDp(AdSdkManager.getManager().getApplication());
        float expressViewHeight = ScreenUtils2.getUsableScreenHeightDp(AdSdkManager.getManager().getCurrentActivity());

        LogHelper2.debug(HeadlineAdapter.TAG, "expressViewWidth = " + expressViewWidth + "---expressViewHeight = " + expressViewHeight);
        // Only one ad is requested, which is why the load callback reads just the first list
        // element.
        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(param.getCode())
                        .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                        .setAdCount(1)
                        .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication());
        //调用feed信息流广告加载接口
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogHelper2.debugTagged(HeadlineAdapter.TAG,"HeadlineDraw = " + message);
                // The numeric error code is turned into a string for ADParam; after a load error
                // nothing is rendered.
                param.setStatusLoadFail("" + code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result only logs and returns, so the param's status is left as
                // it was.
                if (ads == null || ads.isEmpty()){
                    LogHelper2.debugTagged(HeadlineAdapter.TAG," ad is null!");
                    return;
                }
                LogHelper2.debugTagged(HeadlineAdapter.TAG,"HeadlineDraw loadsuccess");

                // The wrapper is built here but reported only from onRenderSuccess, once it holds
                // the rendered view.
                final BannerNativeData nativeData = new BannerNativeData(AdSdkManager.getManager().getApplication(), param);
                nativeData.setRenderType("video");
                final TTNativeExpressAd ad = ads.get(0);
                // The ad is stored before rendering, so closeAd can drop it even while rendering
                // is still pending.
                expressAds.put(param.getId(), ad);

                //设置视频控制回调监听，可以完整视频的播放情况，例如如下接口
                ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                    @Override
                    public void onVideoLoad() {

                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {

                    }

                    @Override
                    public void onVideoAdStartPlay() {

                    }

                    @Override
                    public void onVideoAdPaused() {

                    }

                    @Override
                    public void onVideoAdContinuePlay() {

                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {

                    }

                    @Override
                    public void onVideoAdComplete() {

                    }

                    @Override
                    public void onClickRetry() {
                        Log.d(HeadlineAdapter.TAG,"onClickRetry!");
                    }
                });

                // 设置视频播放可以被打断
                ad.setCanInterruptVideoPlay(true);
                // Listeners are attached before render() so that no render callback arrives
                // without a handler; clicks and impressions go straight to the param.
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        param.onClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        param.onADShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure is reported as a load failure, so the param never sees
                        // success for this ad.
                        param.setStatusLoadFail("" + code, msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d(HeadlineAdapter.TAG,"Draw渲染成功!" + "width = " + width + "--height =" + height);

                        // The rendered size is written into the param map as strings; for example,
                        // a width of 360.0 is stored as "360.0".
                        HashMap<String, String> paramMap = nativeData.getAdParam().getParams();
                        paramMap.put("width", String.valueOf(width));
                        paramMap.put("height", String.valueOf(height));
                        nativeData.setMediaView(view);
                        // The register callback is empty; clicks reach the param through the
                        // interaction listener above instead.
                        nativeData.setRegisterListener(new NativeData.oO0OOoo0() {
                            @Override
                            public void oOOooOo(ViewGroup viewGroup, List<View> adView, FrameLayout.LayoutParams params) {
                            }
                        });

                        // request_id is copied to the param only when the media extra info holds a
                        // non-empty value for it.
                        if (ad != null && ad.getMediaExtraInfo() != null) {
                            if (!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id")))
                                param.setExtraInfo("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                        }
                        // Success is reported last, after the size, media view and request_id are
                        // in place.
                        param.setNativeDataLoadSuccess(nativeData);
                    }
                });

                // The outcome of rendering arrives through onRenderSuccess or onRenderFail above.
                ad.render();
            }
        });

    }

    /**
     * Drops the stored ad for this param id and marks the param closed; for an id with no stored
     * ad, only the status changes.
     */
    public void closeAd(ADParam param) {
        expressAds.remove(param.getId());
        param.setStatusClosed();
    }

}
