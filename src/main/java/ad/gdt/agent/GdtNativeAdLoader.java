/*
 * Loads GDT (com.qq.e SDK) native express ads for ADParam requests and wraps each rendered view as
 * BannerNativeData for the caller. loadAd picks the ad width from the request's "width" param or,
 * when that is 0, from a width saved in preferences, then requests a single ad. When it arrives
 * the view is rendered, video ads also wait for their video to cache, and an 8-second timeout
 * fails the load if the status has not reached load success by then. On render success the view
 * and, later, the container it is placed in are stored in two SparseArrays keyed by param id,
 * which releaseAd uses to destroy and detach them. The container's measured width is saved to
 * preferences and becomes the default width for later loads.
 */
package ad.gdt.agent;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import java.util.HashMap;
import java.util.List;

import app.core.util2.LogHelper2;
import app.core.util2.PrefsUtil;
import ad.sdk.common.util.display.DensityUtil;
import ad.sdk.common.utils.view.ViewUtils;
import ad.sdk.manager.AdSdkManager;
import ad.nativeview.BannerNativeData;

public class GdtNativeAdLoader {

    /**
     * Rendered ad views by param id, filled in onRenderSuccess and cleared by releaseAd.
     */
    public SparseArray<NativeExpressADView> nativeViews = new SparseArray<>();
    /**
     * Containers the ad views were placed in, by param id; filled from the BannerNativeData
     * callback, so an entry exists only once a non-null container has been supplied.
     */
    public SparseArray<ViewGroup> containers = new SparseArray<>();
    /**
     * Width in dp, first taken from preferences in loadAd and then overwritten with the measured
     * container width after layout.
     */
    public int cachedWidth;
    /**
     * Video plays muted, both on autoplay and on its detail page, the detail page is disabled, and
     * a cover image and progress bar are requested.
     */
    public final VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }


    /**
     * The view is destroyed only when one is stored, but the container removal and the closed
     * status happen on every call, even for an id with no stored view.
     */
    public void releaseAd(final ADParam adParam) {
        NativeExpressADView nativeExpressADView = nativeViews.get(adParam.getId());
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            nativeViews.remove(adParam.getId());
        }
        final ViewGroup container = containers.get(adParam.getId());
        ViewUtils.removeFromParent(container);
        containers.remove(adParam.getId());
        adParam.setStatusClosed();
    }

    public void loadAd(final ADParam adParam) {
        LogHelper2.debug("ad-gdt","loadyuan");
        ADSize yuansSize;
        // The "width" param must be a String holding an integer; a missing or non-numeric value
        // makes Integer.valueOf throw NumberFormatException.
        String widthString = (String) adParam.getParams().get("width");
        int widthInt = Integer.valueOf(widthString);
        int appWidth = PrefsUtil.getInt("gdt","yuansWidth",0);
        cachedWidth = appWidth;
        // The ad is 30 narrower than the chosen width, with automatic height. For example, width
        // "400" gives 370; width "0" with a saved width of 360 gives 330; width "0" with no saved
        // width (read as 0) falls back to 320.
        if (widthInt == 0) {
            if (appWidth == 0) {
                yuansSize = new ADSize(320, ADSize.AUTO_HEIGHT);
            } else {
                yuansSize = new ADSize(appWidth-30, ADSize.AUTO_HEIGHT);
            }
        } else {
            yuansSize = new ADSize(widthInt-30, ADSize.AUTO_HEIGHT);
        }


        // Created before the load so the render callbacks can fill it and pass it to adParam.
        final BannerNativeData bannerNativeData = new BannerNativeData(AdSdkManager.getManager().getApplication(),adParam);
        bannerNativeData.oO0o0o0o("model");
        NativeExpressAD nativeExpressAD = new NativeExpressAD(AdSdkManager.getManager().getApplication(), yuansSize, adParam.getCode(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogHelper2.debug("ad-gdt","loadyuan  onADLoaded,id="+adParam.getId());
                // Data-loaded is reported before the size check, so an empty list still reports it
                // and then fails the load.
                adParam.onDataLoaded();
                if (list.size() > 0) {
                    // Only the first view is used; loadAD asks for one ad.
                    final NativeExpressADView nativeExpressAdView = list.get(0);
                    int patternType = nativeExpressAdView.getBoundData().getAdPatternType();

                    // pattern type 2 is a video ad
                    if (patternType == 2) {
                        LogHelper2.debug("ad-gdt","loadyuan type is video,id="+adParam.getId());
                        // 若广告为视频广告，则视频下载成功后才返回广告，否则认为是广告填充失败。
                        nativeExpressAdView.preloadVideo();
                        nativeExpressAdView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                // A video error is reported as an open failure, with the SDK error
                                // code turned into a string.
                                adParam.openFail(adError.getErrorCode()+"",adError.getErrorMsg());
                                LogHelper2.debug("ad-gdt","loadyuan onVideoError,id="+adParam.getId()+",errorMsg="+adError.getErrorMsg()+",errorCode="+adError.getErrorCode());
                            }

                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoInit,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoLoading,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoReady,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoStart,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoPause,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoComplete,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoCached,id="+adParam.getId());
                                // For video ads, this cache callback is what moves the status to
                                // load success.
                                adParam.setStatusLoadSuccess();
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoPageOpen,id="+adParam.getId());

                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                LogHelper2.debug("ad-gdt","loadyuan onVideoPageClose,id="+adParam.getId());
                            }
                        });
                    }

                    // Each ad that arrives starts its own timeout; when it fires it does nothing
                    // if the status has already reached load success, which relies on the status
                    // constants rising as loading progresses.
                    nativeExpressAdView.render();
                    // A Handler built with no arguments posts to the Looper of the thread running
                    // this callback, so that thread must have one.
                    Handler timeoutHandler = new Handler();
                    timeoutHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(adParam.getStatus()<ADParam.ADItemStaus_LoadSuccess){
                                adParam.setStatusLoadFail("","Msg  onRenderFail 2");
                                LogHelper2.debug("ad-gdt","loadyuan  onRenderFail 2");
                            }
                        }
                    },8000);
                } else {
                    LogHelper2.debugLog("ad-gdt","loadyuan  onADLoaded,size is 0");
                    adParam.setStatusLoadFail("","loadMsg  onADLoaded,size is 0");
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

                LogHelper2.debug("ad-gdt","loadyuan  onRenderFail 1");
                // A render failure fails the load; the view is not stored.
                adParam.setStatusLoadFail("","Msg  onRenderFail 1");
            }

            @Override
            public void onRenderSuccess(final NativeExpressADView nativeExpressADView) {
                LogHelper2.debug("ad-gdt","loadyuan  onRenderSuccess"+nativeExpressADView.getHeight());

                // The reported size is the view's width and height in pixels at render time,
                // written into the wrapper's params.
                HashMap<String, String> params = bannerNativeData.oOoOoo0().getParams();
                params.put("width", String.valueOf(nativeExpressADView.getWidth()));
                params.put("height",String.valueOf(nativeExpressADView.getHeight()));
                // Stored before the wrapper is handed out so releaseAd can destroy it.
                nativeViews.put(adParam.getId(),nativeExpressADView);
                bannerNativeData.o0o0O0(nativeExpressADView);
                // The wrapper calls back with the container once the caller places the view; the
                // container is kept for releaseAd and measured after its first layout.
                bannerNativeData.o00o0Oo(new NativeData.oO0OOoo0() {
                    @Override
                    public void oOOooOo(final ViewGroup view, List<View> list, FrameLayout.LayoutParams layoutParams) {
                        if (view != null) {
                            containers.put(adParam.getId(),view);
                            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    //获取view的宽高之后，一定要在布局树中移除监听，防止重复布局，同时回调多次
                                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // The stored value is what loadAd reads back as the saved
                                    // width, so the next request with width "0" uses this width
                                    // less 30.
                                    cachedWidth = DensityUtil.px2dp(AdSdkManager.getManager().getCurrentActivity(),view.getWidth());
                                    PrefsUtil.putInt2("gdt","yuansWidth",cachedWidth);
                                    LogHelper2.debug("ad-gdt",nativeExpressADView.getHeight()+"gdtyuan    width = " + view.getWidth() + "--height = " + view.getHeight());
                                    LogHelper2.debug("ad-gdt","gdtyuan    width = " + DensityUtil.px2dp(AdSdkManager.getManager().getCurrentActivity(),view.getWidth()) + "--height = " + DensityUtil.px2dp(AdSdkManager.getManager().getCurrentActivity(),view.getHeight()));
                                }
                            });
                        }
                    }
                });
                // Closing the native data destroys this view directly; the entry in nativeViews is
                // left for releaseAd to clear.
                adParam.setmNativeDataColseListener(new ADParam.O0O0O0O() {
                    @Override
                    public void oOOooOo() {
                        if (nativeExpressADView != null) {
                            nativeExpressADView.destroy();
                            LogHelper2.debug("ad-gdt","nativeExpressADView  destroy");
                        }
                    }
                });
                // Handed over last, after the size, the view and both callbacks are set on the
                // wrapper and the param.
                adParam.setNativeDataLoadSuccess(bannerNativeData);
            }
            @Override
            public void onADExposure(NativeExpressADView adView) {
                LogHelper2.debug("ad-gdt","loadyuan  onADExposure");
                adParam.onADShow();
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                LogHelper2.debug("ad-gdt","loadyuan onADClicked");
                adParam.onClicked();
            }

            @Override
            public void onADClosed(final NativeExpressADView adView) {
                LogHelper2.debug("ad-gdt","loadyuan  onADClosed");
                // openSuccess is sent only when the open type is "plaque"; every close still tells
                // the manager to close by position name and marks the param closed.
                if (adParam.getOpenType().equals("plaque")) adParam.openSuccess();
                AdSdkManager.getManager().closeYuans(adParam.getPositionName());
                adParam.setStatusClosed();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                LogHelper2.debug("ad-gdt","loadyuan  onADLeftApplication");
            }

            @Override
            public void onNoAD(AdError adError) {
                LogHelper2.debug("ad-gdt","loadyuan  onNoAD");
                // No fill fails the load with the SDK error code as a string and its message.
                adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()),adError.getErrorMsg());
            }
        });
        // Video options, duration limits and the download policy are all set before loadAD, which
        // starts the request.
        nativeExpressAD.setVideoOption(buildVideoOption());
        nativeExpressAD.setMinVideoDuration(5);
        nativeExpressAD.setMaxVideoDuration(60);
        // NOConfirm lets app-download ads start without a confirmation step.
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        nativeExpressAD.loadAD(1);
    }





}
