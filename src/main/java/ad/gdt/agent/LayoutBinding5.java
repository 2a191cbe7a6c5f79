/*
 * Holds per-agent state for native ads and implements load, open and close for message, banner,
 * splash and plaque placements. Loads go through FeedAdLoadListener, which fills nativeBeans keyed
 * by ad id, and the open methods then use those beans. Banners are different: they load at open
 * time through BannerLoadListener and are tracked in containers. bindNativeView is the shared step
 * that wraps caller views in an SDK container, wires click, exposure, status and video events to
 * the ADParam, and moves images according to openType and subStyle. The listener classes read and
 * write the public fields through the static accessors.
 */
package ad.gdt.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.GifBorderView;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.nativeview.BannerNativeData;
import ad.nativeview.NativeDialogAdView;
import ad.nativeview.NativeMsgView3;
import app.core.util2.AdConfigProvider;
import app.core.util2.LogHelper2;
import app.core.util2.IntPair;
import picture.loader.BitmapLoader;
import ad.sdk.common.utils.view.ViewUtils;

import pl.droidsonroids.gif.GifImageView;

public class LayoutBinding5 {
    /**
     * Target dialog width in pixels; it stays -1 until computeSplashWidth runs when a plaque is
     * opened.
     */
    public int splashWidth = -1;
    /**
     * Loaded beans keyed by ad id. FeedAdLoadListener writes them, openMessageAd and openPlaqueAd
     * remove them, and openSplashAd only reads them.
     */
    public SparseArray<BannerNativeData> nativeBeans = new SparseArray<>();
    /**
     * Image height/width ratio; 1.0 means it has not been measured yet (see BitmapLoadCallback).
     */
    public float aspectRatio = 1.0f;
    /**
     * BannerLoadListener checks this before showing a banner; closeBannerAd clears it and
     * openBannerAd sets it.
     */
    public boolean bannerShowing = true;
    /**
     * Shown banner views keyed by ad id; closeBannerAd removes them.
     */
    public SparseArray<NativeAdContainer> containers = new SparseArray<>();
    /**
     * Shown message views keyed by ad id; closeMessageAd removes them.
     */
    public SparseArray<NativeMsgView3> closeViews = new SparseArray<>();

    /**
     * The static forwarders below let the listener classes reach instance state and methods; they
     * add no logic of their own.
     */
    public static void notifyDownloadStatus(LayoutBinding5 binding, NativeUnifiedADData nativeUnifiedADData, BannerNativeData bannerNativeData) {
        binding.updateDownloadStatus(nativeUnifiedADData, bannerNativeData);
    }

    public static SparseArray getNativeBeans(LayoutBinding5 binding) {
        return binding.nativeBeans;
    }

    public static boolean isBannerShowing(LayoutBinding5 binding) {
        return binding.bannerShowing;
    }

    public static float getAspectRatio(LayoutBinding5 binding) {
        return binding.aspectRatio;
    }

    /**
     * Returns the value it stored.
     */
    public static float setAspectRatio(LayoutBinding5 binding, float aspectRatio) {
        binding.aspectRatio = aspectRatio;
        return aspectRatio;
    }

    public static SparseArray getContainers(LayoutBinding5 binding) {
        return binding.containers;
    }

    public static void renderNativeAd(LayoutBinding5 binding, ViewGroup group, List list, NativeUnifiedADData nativeUnifiedADData, ADParam adParam, BannerNativeData nativeBean) {
        binding.bindNativeView(group, list, nativeUnifiedADData, adParam, nativeBean);
    }

    /**
     * Maps the SDK app status to the bean's download listener: 1 calls onStart, 4 passes on the
     * current progress, and 8 calls onFinish. Null data, a null bean or listener, or any other
     * status does nothing.
     */
    public final void updateDownloadStatus(NativeUnifiedADData nativeUnifiedADData, BannerNativeData bannerNativeData) {
        if (nativeUnifiedADData == null) {
            return;
        }
        switch (nativeUnifiedADData.getAppStatus()) {
            case 1:
                if (bannerNativeData != null && bannerNativeData.getDownloadListener() != null) {
                    bannerNativeData.getDownloadListener().onStart();
                }
                return;
            case 4:
                if (bannerNativeData != null && bannerNativeData.getDownloadListener() != null) {
                    bannerNativeData.getDownloadListener().onProgress(nativeUnifiedADData.getProgress());
                }
                return;
            case 8:
                if (bannerNativeData != null && bannerNativeData.getDownloadListener() != null) {
                    bannerNativeData.getDownloadListener().onFinish();
                }
            default:
                return;
        }
    }

    // Replaces the alpha channel of every pixel with the given percentage (0-100).
    public static Bitmap applyBitmapAlpha(Bitmap bitmap, int alpha) {
        int[] argb = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Example: alpha 50 gives (50*255)/100 = 127, shifted into the top byte as 0x7F000000;
        // integer division floors the value.
        int rgb = ((alpha * 255) / 100) << 24;
        for (int i = 0; i < argb.length; i++) {
            // Masking with 0xFFFFFF keeps the colour bits and drops the old alpha before the new
            // alpha is OR-ed in.
            argb[i] = (16777215 & argb[i]) | rgb;
        }
        // A new ARGB_8888 bitmap is returned; the input bitmap is not modified.
        return Bitmap.createBitmap(argb, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Walks the tree depth first, adding leaf views and empty view groups to the list and skipping
     * any whose id is the img_close resource. Non-empty groups are searched but not added
     * themselves.
     */
    public final void collectClickableViews(List<View> clickableViews, ViewGroup container) {
        int closeResId = AdSdkManager.getManager().getApplication().getResources().getIdentifier("img_close", "id", AdSdkManager.getManager().getApplication().getPackageName());
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof ViewGroup) {
                ViewGroup child = (ViewGroup) container.getChildAt(i);
                if (child.getChildCount() > 0) {
                    collectClickableViews(clickableViews, child);
                } else if (container.getChildAt(i).getId() != closeResId) {
                    clickableViews.add(child);
                }
            } else if (container.getChildAt(i).getId() != closeResId) {
                clickableViews.add(container.getChildAt(i));
            }
        }
    }

    /**
     * Sets splashWidth to 90% of the shorter screen side; for example, a 1080x2340 screen gives
     * 1080*9/10 = 972.
     */
    public void computeSplashWidth(Activity context) {
        IntPair displayPixels = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getApplication());
        if (displayPixels.getFirst() > displayPixels.getSecond()) {
            this.splashWidth = (displayPixels.getSecond() * 9) / 10;
        } else {
            this.splashWidth = (displayPixels.getFirst() * 9) / 10;
        }
    }

    /**
     * Rounds to the nearest pixel: 54dp at density 2.75 is 148.5, and adding 0.5 before truncation
     * gives 149.
     */
    public final int dpToPx(float dp) {
        return (int) ((AdSdkManager.getManager().getApplication().getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Moves every child of adContainer, in order and with its own layout params, into a new
     * NativeAdContainer sized like adContainer. That container is then added back as adContainer's
     * only child.
     */
    public final void bindNativeView(ViewGroup adContainer, List<View> clickableViews, NativeUnifiedADData nativeUnifiedADData, ADParam adParam, BannerNativeData nativeBean) {
        ViewGroup.LayoutParams firstParams = adContainer.getLayoutParams();
        final NativeAdContainer container = new NativeAdContainer(AdSdkManager.getManager().getApplication());
        container.setLayoutParams(new FrameLayout.LayoutParams(firstParams.width, firstParams.height));
        // Any click views passed in are discarded, and the list is rebuilt from the moved
        // children.
        clickableViews.clear();
        // Child 0 is always taken because each removal shifts the remaining children down; i only
        // tracks the insertion index in the new container.
        for (int i = 0; adContainer.getChildCount() > 0; i++) {
            View child = adContainer.getChildAt(0);
            ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
            adContainer.removeView(child);
            container.addView(child, i, childLayoutParams);
            // GIF views and views that are already clickable are not registered as ad click views.
            if (!(child instanceof GifBorderView) && !(child instanceof GifImageView) && !child.isClickable()) {
                clickableViews.add(child);
            }
        }
        adContainer.addView(container);
        // Clicks, exposure and app status changes of the bound ad go to the ADParam and the bean's
        // download listener; errors are only logged.
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListenerWithClickInfo() {
            public void onADError(AdError error) {
                LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent AdError = " + error.getErrorMsg());
            }

            public void onADClicked(View view) {
                adParam.onClicked();
            }

            public void onADExposed() {
                adParam.onADShow();
            }

            public void onADStatusChanged() {
                LayoutBinding5.this.updateDownloadStatus(nativeUnifiedADData, nativeBean);
            }
        });
        LogHelper2.debug("ad-gdt", "substyle = " + adParam.getValue("subStyle"));
        // Each layout adjustment below runs once: its global layout listener removes itself on the
        // first pass, after the views have been measured.
        if (adParam.getValue("openType").equals("msg") && adParam.getValue("subStyle").equals("3")) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int containerHeight;
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof ImageView) {
                            DisplayMetrics dm = AdSdkManager.getManager().getApplication().getResources().getDisplayMetrics();
                            int mintmp = Math.min(dm.widthPixels, dm.heightPixels);
                            if (adParam.getIntValue("width") > 0) {
                                containerHeight = adParam.getIntValue("width");
                            } else {
                                containerHeight = mintmp;
                            }
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            // The bottom margin is 3/16 of the configured width param or, if there
                            // is none, of the shorter screen side; a value of 1080 gives 202 px.
                            params.setMargins(0, 0, 0, (containerHeight * 3) / 16);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        if (adParam.getValue("openType").equals("msg") && adParam.getValue("subStyle").equals("2")) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            // The bottom margin is 5/64 of the measured container height; a 640 px
                            // container gives 50 px.
                            params.setMargins(0, 0, 0, (container.getHeight() * 5) / 64);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        if (adParam.getValue("openType").equals("plaque")) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    // The plaque layout hides the logo view and moves each direct ImageView child
                    // into the media view container, anchored bottom-right.
                    View logo = container.findViewById(R.id.img_logo);
                    ViewGroup meidaView = (ViewGroup) container.findViewById(R.id.fl_mediaViewContainer);
                    if (logo != null) {
                        logo.setVisibility(View.INVISIBLE);
                    }
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            if (child.getParent() != null) {
                                ((ViewGroup) child.getParent()).removeView(child);
                                // Removing the child shifts later children down one place, so the
                                // index steps back to reach the next child.
                                i--;
                            }
                            child.setLayoutParams(params);
                            meidaView.addView(child, params);
                        }
                    }
                }
            });
        }
        // Binding happens after the listeners are registered, with the moved children as click
        // views.
        nativeUnifiedADData.bindAdToView(adContainer.getContext(), container, null, clickableViews);
        // Pattern type 2 ads also bind their video to the MediaView that FeedAdLoadListener placed
        // at child 0 of the bean's media view container.
        if (nativeUnifiedADData.getAdPatternType() == 2) {
            VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
            videoOptionBuilder.setAutoPlayMuted(true);
            videoOptionBuilder.setDetailPageMuted(true);
            videoOptionBuilder.setAutoPlayPolicy(1);
            videoOptionBuilder.setEnableDetailPage(false);
            videoOptionBuilder.setNeedCoverImage(true);
            videoOptionBuilder.setNeedProgressBar(true);
            // Playback is muted, with no detail page, and shows a cover image and a progress bar.
            // Ready, start, pause and completion go to the bean's media listener when one is set,
            // a video click counts as an ad click, and the other events are only logged.
            nativeUnifiedADData.bindMediaView((MediaView) ((ViewGroup) nativeBean.getMediaView()).getChildAt(0), videoOptionBuilder.build(), new NativeADMediaListener() {
                public void onVideoInit() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent  ,id=" + adParam.getId());
                }

                public void onVideoReady() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoReady,id=" + adParam.getId());
                    if (nativeBean.getMediaListener() != null) {
                        nativeBean.getMediaListener().onVideoLoad();
                    }
                }

                public void onVideoLoading() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoLoading,id=" + adParam.getId());
                }

                public void onVideoStart() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoStart,id=" + adParam.getId());
                    if (nativeBean.getMediaListener() != null) {
                        nativeBean.getMediaListener().onVideoAdStartPlay();
                    }
                }

                public void onVideoPause() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoPause,id=" + adParam.getId());
                    if (nativeBean.getMediaListener() != null) {
                        nativeBean.getMediaListener().onVideoAdPaused();
                    }
                }

                public void onVideoResume() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoResume,id=" + adParam.getId());
                }

                public void onVideoLoaded(int videoDuration) {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoLoaded,videoDuration=" + videoDuration);
                }

                public void onVideoCompleted() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoCompleted,id=" + adParam.getId());
                    if (nativeBean.getMediaListener() != null) {
                        nativeBean.getMediaListener().onVideoAdComplete();
                    }
                }

                public void onVideoClicked() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoClicked,id=" + adParam.getId());
                    adParam.onClicked();
                }

                public void onVideoError(AdError error) {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoError,id=" + adParam.getId() + ",errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getErrorMsg());
                }

                public void onVideoStop() {
                    LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent onVideoStop,id=" + adParam.getId());
                }
            });
            // Playback starts right after the media view is bound.
            nativeUnifiedADData.startVideo();
        }
    }

    /**
     * Requests one ad, with video ads limited to durations between 5 and 60 through the SDK
     * setters. The result arrives in a new FeedAdLoadListener, which fills nativeBeans.
     */
    public void loadNativeAd(ADParam adParam) {
        LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent 广告code = " + adParam.getCode());
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AdSdkManager.getManager().getApplication(), adParam.getCode(), new FeedAdLoadListener(this, adParam));
        nativeUnifiedAD.setMinVideoDuration(5);
        nativeUnifiedAD.setMaxVideoDuration(60);
        nativeUnifiedAD.loadData(1);
    }

    /**
     * Removes the message view stored by openMessageAd and marks the ad closed; the close listener
     * set when the view was opened calls this.
     */
    public void closeMessageAd(ADParam adParam) {
        ViewUtils.removeFromParent(this.closeViews.get(adParam.getId()));
        this.closeViews.remove(adParam.getId());
        adParam.setStatusClosed();
    }

    public void openMessageAd(final ADParam adParam, AdViewHost adViewHost) {
        // The bean is removed before it is shown, so a second open for the same id fails with
        // "NativeAdData is null".
        NativeData nativeBean = this.nativeBeans.get(adParam.getId());
        if (nativeBean != null) {
            this.nativeBeans.remove(adParam.getId());
            NativeMsgView3 closeView = new NativeMsgView3(AdSdkManager.getManager().getApplication());
            this.closeViews.put(adParam.getId(), closeView);
            closeView.bindNativeData(nativeBean, adParam);
            closeView.setClickCloseListener(new NativeMsgView3.ClickCloseListener() {
                @Override
                public void onClose() {
                    LayoutBinding5.this.closeMessageAd(adParam);
                }
            });
            List<View> clickViews = new ArrayList<>();
            clickViews.add(closeView);
            // The message view is the only click view handed to the bean.
            nativeBean.oo000Oo(closeView, clickViews, closeView.getLayoutParams());
            adViewHost.addADView(closeView, "msg");
            // The ad is reported as opened once its view has been added to the host.
            adParam.openSuccess();
            return;
        }
        adParam.openFail("", "NativeAdData is null");
    }

    public void onAdDestroyed(ADParam adParam) {
    }

    public void closeBannerAd(ADParam adParam) {
        // Closed status is set first; a view is removed only if one was recorded for this id.
        adParam.setStatusClosed();
        if (this.containers.get(adParam.getId()) != null) {
            ViewUtils.removeFromParent(this.containers.get(adParam.getId()));
        }
        this.containers.remove(adParam.getId());
        // This stops a banner load that is still in flight from showing; see BannerLoadListener.
        this.bannerShowing = false;
    }

    public void openBannerAd(ADParam adParam, AdViewHost adViewHost) {
        // Set before the host check, so an earlier close no longer suppresses the coming load.
        this.bannerShowing = true;
        LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent open banner");
        if (adViewHost == null || adViewHost.getActivity() == null) {
            adParam.openFail("", "ADContainer is null");
            return;
        }
        // Banners load at open time using the host activity; BannerLoadListener shows the first
        // result or reports the failure.
        new NativeUnifiedAD(adViewHost.getActivity(), adParam.getCode(), new BannerLoadListener(this, adParam, adViewHost)).loadData(1);
    }

    public void openSplashAd(final ADParam param, final AdViewHost host) {
        String picUrl;
        if (host == null || host.getActivity() == null) {
            LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Splash open failed,adContainer is null");
            param.openFail("", "adContainer is null");
            return;
        }
        // The bean is read but left in nativeBeans, unlike on the message and plaque paths.
        final BannerNativeData bean = this.nativeBeans.get(param.getId());
        if (bean != null) {
            LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent open splash,id:" + param.getId());
            if (bean.getImageList().get(0) != null) {
                picUrl = (String) bean.getImageList().get(0);
            } else {
                picUrl = (String) bean.getImageList().get(0);
            }
            // The bean's first image is downloaded first. The splash opens only once the bitmap
            // has been decoded, and a download error is reported as an open failure.
            new BitmapLoader().loadPicture(AdSdkManager.getManager().getApplication(), picUrl, new BitmapLoader.BitmapLoadListener() {
                @Override
                public void onError(String url, String errorMsg) {
                    param.openFail("", "Picture load failed:" + errorMsg);
                }

                @Override
                public void onBitmap(String url, Bitmap bitmap) {
                    GdtNativeSplash.getInstance().open(host, (NativeUnifiedADData) bean.getData(), param, bitmap);
                }
            });
            return;
        }
        param.openFail("", "nativeBean is null");
    }

    public void closeSplashAd(ADParam param) {
        param.setStatusClosed();
        // Closed status is set before the singleton splash releases its resources.
        GdtNativeSplash.getInstance().release();
    }

    public void openPlaqueAd(ADParam param, AdViewHost host) {
        String errStr;
        int height;
        if (host == null || host.getActivity() == null) {
            errStr = "adContainer is null";
        } else {
            // splashWidth is recomputed from AdConfigProvider.getScreenSize at each plaque open.
            computeSplashWidth(host.getActivity());
            BannerNativeData bean = this.nativeBeans.get(param.getId());
            // The entry is removed whether or not a bean was present, so each loaded plaque can be
            // opened once.
            this.nativeBeans.remove(param.getId());
            if (bean != null) {
                int height2 = this.splashWidth;
                if (((NativeUnifiedADData) bean.getData()) != null) {
                    NativeUnifiedADData nativeUnifiedADDataPlaque = (NativeUnifiedADData) bean.getData();
                    // The height is the picture scaled to splashWidth plus 54dp. For example,
                    // width 972 and a 1280x720 picture give 972*720/1280 = 546 (truncated), plus
                    // 162 at density 3, for 708. Without SDK data, the height equals the width.
                    height = dpToPx(54.0f) + ((int) (((float) this.splashWidth) * nativeUnifiedADDataPlaque.getPictureHeight() / nativeUnifiedADDataPlaque.getPictureWidth()));
                    LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent unifiedHeight=" + nativeUnifiedADDataPlaque.getPictureHeight() + ",unifiedWidth=" + nativeUnifiedADDataPlaque.getPictureWidth() + "dp54=" + dpToPx(54.0f) + ",width=" + this.splashWidth + ",height=" + height);
                } else {
                    height = height2;
                }
                final ADParam aDParam = param;
                NativeDialogAdView nativeDialogAdView = new NativeDialogAdView(host.getActivity());
                nativeDialogAdView.bindData(bean, this.splashWidth, height);
                // Open success and closed status are both reported only when the dialog is
                // dismissed.
                nativeDialogAdView.setClickCloseListener(new NativeDialogAdView.OnDialogCloseListener() {
                    @Override
                    public void onDismiss() {
                        aDParam.openSuccess();
                        aDParam.setStatusClosed();
                    }
                });
                List<View> clickViews = new ArrayList<>();
                clickViews.add(nativeDialogAdView);
                // The dialog itself and its leaf views, except the close image, become click
                // views.
                collectClickableViews(clickViews, nativeDialogAdView);
                bean.oo000Oo(nativeDialogAdView, clickViews, (FrameLayout.LayoutParams) nativeDialogAdView.getLayoutParams());
                return;
            }
            errStr = "Plaque data is null";
        }
        param.openFail("", errStr);
    }

    public void markLoadSuccess(ADParam param) {
        // Marks the ad as loaded without any SDK call.
        param.setStatusLoadSuccess();
    }
}
