/*
 * Loads and shows native feed ads for message, plaque (dialog), banner and splash placements.
 * loadMessageAd requests one ad and wraps it in BannerNativeData with its render type and video
 * and download relays, then caches it by ad id. openMessage, openPlaque and openSplash each take
 * that entry out of the cache, so one load serves one open. openBanner instead loads and shows in
 * one step through FeedBannerAdListener, which reads bannerShowing and fills bannerLayouts.
 * closeBanner and closeMessage detach the view stored for that id and mark the ADParam closed.
 */
package ad.headline.splash;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.nativeview.BannerNativeData;
import ad.nativeview.NativeDialogAdView;
import ad.nativeview.NativeMsgView3;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.common.util.display.DensityUtil;
import ad.sdk.common.utils.view.ViewUtils;
import app.core.util2.AdConfigProvider;
import app.core.util2.IntPair;
import app.core.util2.LogHelper2;
import app.res.drawable.DrawableIds;

public class HeadlineNativeAdManager {
    // 原生数据数据
    public SparseArray<BannerNativeData> nativeDataCache = new SparseArray<>();
    // 原生数据view
    public SparseArray<View> messageViews = new SparseArray<>();
    // 是否展示banner
    public boolean bannerShowing = true;
    // 原生banner的父view
    public SparseArray<FrameLayout> bannerLayouts = new SparseArray<>();
    // 广告view 最大宽度
    public int maxAdHeight;

    /**
     * Static accessor used by FeedBannerAdListener to store each banner's FrameLayout under its ad
     * id.
     */
    public static SparseArray getBannerLayouts(HeadlineNativeAdManager manager) {
        return manager.bannerLayouts;
    }

    public static SparseArray getNativeDataCache(HeadlineNativeAdManager manager) {
        return manager.nativeDataCache;
    }

    /**
     * Read by FeedBannerAdListener before it attaches a banner that has just loaded.
     */
    public static boolean isBannerShowing(HeadlineNativeAdManager manager) {
        return manager.bannerShowing;
    }

    // 关闭banner
    public void closeBanner(ADParam param) {
        // The flag is cleared first, so a banner request still in flight does not attach its view
        // when it returns.
        bannerShowing = false;
        // Detaches and forgets the layout that FeedBannerAdListener stored for this id.
        ViewUtils.removeFromParent(bannerLayouts.get(param.getId()));
        bannerLayouts.remove(param.getId());
        param.setStatusClosed();
    }

    /**
     * 关闭插屏信息流
     */
    public void closePlaque(ADParam param) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    Plaque closed");
        param.setStatusClosed();
    }

    /**
     * 打开插屏信息流
     */
    public void openPlaque(final ADParam param, AdViewHost adContainer) {
        // A host with an Activity is required; without one the open fails before the cache is
        // touched, so the loaded data stays available.
        if (adContainer == null || adContainer.getActivity() == null) {
            LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    Plaque open failed,adContainer is null");
            param.openFail("", "adContainer is null");
            return;
        }
        // The data must have been cached by loadMessageAd under the same id.
        if (nativeDataCache == null || nativeDataCache.get(param.getId()) == null) {
            param.openFail("", "Plaque data is null");
            return;
        }
        final BannerNativeData nativeData = nativeDataCache.get(param.getId());
        TTFeedAd ttFeedAd = (TTFeedAd) nativeData.getData();
        // The entry is removed before use, so a second open for this id fails with the data-null
        // message until a new load.
        nativeDataCache.remove(param.getId());
        int imgWidth = ttFeedAd.getImageList().get(0).getWidth();
        int imgHeight = ttFeedAd.getImageList().get(0).getHeight();
        // Scales the first image to 90% of maxAdHeight in width while keeping its aspect ratio:
        // with maxAdHeight 1080 and a 690x388 image, 0.9*1080*388/690 = 546.57, which is truncated
        // to 546.
        imgHeight = (int) (0.9 * maxAdHeight * imgHeight / imgWidth);
        // The dialog is 90% of maxAdHeight wide (972 for 1080) and 52dp plus the scaled image
        // height tall.
        int dialogWidth = (int) (maxAdHeight * 0.90);
        int dialogHeight = DensityUtil.dip2px(AdSdkManager.getManager().getApplication(), 52.0f) + imgHeight;
        NativeDialogAdView dialogAdView = new NativeDialogAdView(adContainer.getActivity());
        dialogAdView.bindData(nativeData, dialogWidth, dialogHeight);
        // Both open success and closed status are reported only when the dialog is dismissed.
        dialogAdView.setClickCloseListener(new NativeDialogAdView.OnDialogCloseListener() {
            @Override
            public void onDismiss() {
                param.openSuccess();
                param.setStatusClosed();
            }
        });
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(dialogAdView);
        // Registers the dialog view as the clickable view, with no layout params.
        nativeData.oo000Oo(dialogAdView, clickViewList, null);
    }

    // 取两值中较小者作为广告最大宽度
    public void updateMaxAdHeight() {
        // Keeps the smaller of the two configured sizes: a pair (1080, 1920) gives 1080, and so
        // does (1920, 1080).
        IntPair intPair = AdConfigProvider.getSizePair(AdSdkManager.getManager().getApplication());
        maxAdHeight = intPair.getFirst();
        int maxAdHeight2 = intPair.getSecond();
        if (maxAdHeight > maxAdHeight2) {
            maxAdHeight = maxAdHeight2;
        }
    }

    /**
     * 加载信息流
     */
    public void loadMessageAd(final ADParam param) {
        // Refreshed on each load, so openPlaque sizes its dialog from the current configuration.
        updateMaxAdHeight();
        // 创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(param.getCode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();

        // 创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication());
        // 请求
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // A load error here sets a load-fail status, whereas the banner listener reports
                // an open failure.
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineMessageNative" + param.getType() + " load failed.errorCode=" + errorCode + " errorMsg=" + errorMsg);
                param.setStatusLoadFail(String.valueOf(errorCode), errorMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Data loaded is reported first, even when the list is then found empty and the
                // load is failed.
                param.onDataLoaded();
                if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
                    LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    Message load failed,data is null,id:" + param.getId());
                    param.setStatusLoadFail("", "Message load failed,data is null");
                    return;
                }
                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative" + param.getType() + " data load success.");
                TTFeedAd ttFeedAd = ads.get(0);
                final BannerNativeData nativeData = new BannerNativeData(AdSdkManager.getManager().getApplication(), param);
                nativeData.setData(ttFeedAd);
                // A missing SDK logo is replaced by the bundled default logo drawable.
                Bitmap logoBitmap = ttFeedAd.getAdLogo();
                if (logoBitmap == null) {
                    logoBitmap = BitmapFactory.decodeResource(AdSdkManager.getManager().getApplication().getResources(), DrawableIds.defaultAdLogo);
                }
                nativeData.setLogoBitmap(logoBitmap);
                nativeData.setTitle(ttFeedAd.getTitle());
                nativeData.setDesc(ttFeedAd.getDescription());
                nativeData.setButtonText(ttFeedAd.getButtonText());
                nativeData.setIconUrl(ttFeedAd.getIcon().getImageUrl());

                // Null images are skipped, so the URL list can be shorter than the SDK's image
                // list.
                List<String> urls = new ArrayList<>();
                List<TTImage> imgList = ttFeedAd.getImageList();
                for (TTImage image : imgList) {
                    if (image != null) {
                        urls.add(image.getImageUrl());
                    }
                }
                nativeData.addImageList(urls);


                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    ttFeedAd.getImageMode() = " + ttFeedAd.getImageMode());
                // The image mode picks the render type: 5 and 15 render as video with the SDK's ad
                // view as the media view, 2, 3 and 16 as a single image, and 4 as a group of
                // images. Any other mode fails the load before anything is cached.
                switch (ttFeedAd.getImageMode()) {
                    case 15:
                    case 5: {
                        nativeData.setRenderType("video");
                        final View videoView = ttFeedAd.getAdView();
                        // Relays each SDK video event to the media listener set on the native
                        // data; events that arrive before one is set are dropped.
                        ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                if (nativeData.getMediaListener() != null) {
                                    nativeData.getMediaListener().onVideoLoad();
                                }
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                if (nativeData.getMediaListener() != null) {
                                    // The error code and the extra code go into one call, with the
                                    // extra code folded into the message string.
                                    nativeData.getMediaListener().oOOooOo(errorCode, "extraCode:" + extraCode);
                                }
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                if (nativeData.getMediaListener() != null) {
                                    nativeData.getMediaListener().onVideoAdStartPlay();
                                }
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                if (nativeData.getMediaListener() != null) {
                                    nativeData.getMediaListener().onVideoAdPaused();
                                }
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                if (nativeData.getMediaListener() != null) {
                                    nativeData.getMediaListener().onVideoAdContinuePlay();
                                }
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                if (nativeData.getMediaListener() != null) {
                                    nativeData.getMediaListener().onVideoAdComplete();
                                }
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                                if (nativeData.getMediaListener() != null) {
                                    nativeData.getMediaListener().onProgressUpdate(current, duration);
                                }
                            }
                        });
                        LogHelper2.debug("SHLogUtil", "videoView.getHeight() =" + videoView.getHeight());

                        // The SDK's ad view becomes the media view for video rendering.
                        nativeData.setMediaView(videoView);
                    }
                    break;
                    case 16:
                    case 2:
                    case 3:
                        // 单图、
                        nativeData.setRenderType("SignleImg");
                        break;
                    case 4: {
                        // 组图
                        nativeData.setRenderType("GroupImgs");
                    }
                    break;
                    default:
                        param.setStatusLoadFail("", "Unknown renderType");
                        return;
                }

                // 下载状态回调
                ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Progress is a whole percent computed in long arithmetic: 512000 of
                        // 2048000 bytes gives 51200000 / 2048000 = 25. The zero check keeps an
                        // unknown total from dividing by zero.
                        if (nativeData.getDownloadListener() != null && totalBytes != 0) {
                            nativeData.getDownloadListener().oOoOoo0((int) (currBytes * 100 / totalBytes));
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        if (nativeData.getDownloadListener() != null) {
                            nativeData.getDownloadListener().oOOooOo(0, fileName + ",s1:" + appName);
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (nativeData.getDownloadListener() != null) {
                            nativeData.getDownloadListener().oO0OOoo0();
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (nativeData.getDownloadListener() != null) {
                            nativeData.getDownloadListener().O0O0O0O();
                        }
                    }
                });
                // When the native data is bound to a view, this registers the given container and
                // views with the SDK, passing the same list as both the click and the creative
                // views.
                nativeData.setRegisterListener(new NativeData.oO0OOoo0() {
                    @Override
                    public void oOOooOo(ViewGroup adContainer, List<View> creativeViewList, FrameLayout.LayoutParams params) {
                        ttFeedAd.registerViewForInteraction(adContainer, creativeViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative" + param.getOpenType() + " clicked");
                                param.onClicked();
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative" + param.getOpenType() + " clicked");
                                param.onClicked();
                            }

                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative" + param.getOpenType() + " onAdShow1");
                                // Open types containing "msg" also report open success when shown,
                                // and every show reports onADShow.
                                if (param.getType() != null && param.getOpenType().toLowerCase().contains("msg")) {
                                    param.openSuccess();
                                }
                                param.onADShow();
                            }
                        });
                    }
                });

                // Closing the native data destroys the SDK ad through this listener.
                param.setmNativeDataColseListener(new ADParam.O0O0O0O() {
                    @Override
                    public void oOOooOo() {
                        if (ttFeedAd != null) {
                            ttFeedAd.destroy();
                        }
                    }
                });
                // Cached by id for the next openMessage, openPlaque or openSplash with the same
                // id; a later load for that id replaces the entry.
                nativeDataCache.put(param.getId(), nativeData);
                // A non-empty request_id from the SDK's extra info is copied onto the ADParam.
                if (ttFeedAd != null && ttFeedAd.getMediaExtraInfo() != null && !TextUtils.isEmpty(
                        (String) ttFeedAd.getMediaExtraInfo().get("request_id"))) {
                    param.setExtraInfo("request_id", (String) ttFeedAd.getMediaExtraInfo().get("request_id"));
                }
                // Success is reported last, after caching, so a caller that reacts to it can open
                // at once.
                param.setNativeDataLoadSuccess(nativeData);
            }
        });
    }

    /**
     * 打开Banner
     */
    public void openBanner(final ADParam param, AdViewHost adContainer) {
        // Unlike the other opens, the banner is requested here and shown when the load returns, so
        // it needs no prior loadMessageAd.
        if (adContainer != null && adContainer.getActivity() != null) {
            LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    openBanner");
            // Set before the request, so FeedBannerAdListener attaches the result unless
            // closeBanner runs first.
            bannerShowing = true;
            // 创建广告请求参数AdSlot,具体参数含义参考文档
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(param.getCode())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(690, 388)
                    .build();
            // 请求广告
            TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication()).loadFeedAd(adSlot, new FeedBannerAdListener(this, param, adContainer));
        } else {
            LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    Banner open failed,adContainer is null");
            param.openFail("", "adContainer is null");
        }
    }

    /**
     * 打开信息流
     */
    public void openMessage(final ADParam param, AdViewHost adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    Msg open failed,adContainer is null");
            param.openFail("", "adContainer is null");
            return;
        }
        // A missing entry means no successful load for this id, or an earlier open already used
        // it.
        final BannerNativeData nativeData = nativeDataCache.get(param.getId());
        if (nativeData == null) {
            param.openFail("", "Msg data is null");
            return;
        }
        nativeDataCache.remove(param.getId());
        // The view is built on the application context and then added to the host Activity's
        // content with its own layout params.
        final NativeMsgView3 msgView = new NativeMsgView3(AdSdkManager.getManager().getApplication());
        msgView.bindNativeData(nativeData, param);
        msgView.setClickCloseListener(new NativeMsgView3.ClickCloseListener() {
            @Override
            public void onClose() {
                param.setStatusClosed();
            }
        });
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(msgView);
        // Unlike the plaque and the banner, this passes the view's current layout params and calls
        // o000Ooo0 rather than oo000Oo.
        nativeData.o000Ooo0(msgView, clickViewList, msgView.getLayoutParams());
        ViewGroup.LayoutParams layoutParams = msgView.getLayoutParams();
        adContainer.getActivity().addContentView(msgView, layoutParams);
        // Kept by id so closeMessage can detach it.
        messageViews.put(param.getId(), msgView);
        param.openSuccess();
    }

    /**
     * 关闭信息流
     */
    public void closeMessage(ADParam param) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    Msg CloseMsg");
        // Detaches and forgets the view that openMessage stored for this id before marking the ad
        // closed.
        ViewUtils.removeFromParent(messageViews.get(param.getId()));
        messageViews.remove(param.getId());
        param.setStatusClosed();
    }

    /**
     * 打开开屏
     */
    public void openSplash(ADParam param, AdViewHost adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNative    Splash open failed,adContainer is null");
            param.openFail("", "adContainer is null");
            return;
        }
        // The cached data is removed before SplashAdView receives it, so a second splash open for
        // this id needs a new load.
        if (nativeDataCache == null || nativeDataCache.get(param.getId()) == null) {
            param.openFail("", "Splash data is null");
            return;
        }
        BannerNativeData nativeData = nativeDataCache.get(param.getId());
        nativeDataCache.remove(param.getId());
        SplashAdView.getInstance().loadSplash(adContainer, param, nativeData);
    }
}
