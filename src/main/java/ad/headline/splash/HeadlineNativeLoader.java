/*
 * Loads and shows three SDK ad formats, reporting progress on an ADParam: a native interstitial
 * ("plaque") drawn in a dialog view, a native splash whose first image is fetched as a bitmap, and
 * a bottom native banner. Each load callback reports onDataLoaded and then load success or
 * failure. It stores the prepared data in a SparseArray keyed by the param id, and the matching
 * show method takes that data out again. A load must therefore come before its show, and each load
 * serves one show. Banner loading hands off to NativeBannerLoadListener, which records the
 * container so destroyContainer can remove it. The interstitial sizes (adWidth, adHeight) are
 * shared by all params.
 */
package ad.headline.splash;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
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
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.AdConfigProvider;
import app.core.util2.IntPair;
import app.core.util2.LogHelper2;
import ad.sdk.common.util.display.DensityUtil;
import ad.sdk.common.utils.view.ViewUtils;
import picture.loader.BitmapLoader;

public class HeadlineNativeLoader {

    /**
     * Display width from configuration, refreshed by updateAdWidth before every interstitial load.
     * The dialog uses 80 percent of it.
     */
    public int adWidth;
    /**
     * Dialog height in pixels. It stays -1 until an interstitial load computes it, and then holds
     * the value from the most recent such load for every param.
     */
    public int adHeight = -1;
    /**
     * Banner containers keyed by ADParam id, filled by NativeBannerLoadListener and emptied by
     * destroyContainer.
     */
    public SparseArray<FrameLayout> containerMap = new SparseArray<>();
    /**
     * Splash ad and its decoded first image, keyed by param id. Both are written on bitmap success
     * and removed together by showSplashInContainer.
     */
    public SparseArray<TTNativeAd> nativeAdMap = new SparseArray<>();
    public SparseArray<Bitmap> bitmapMap = new SparseArray<>();
    /**
     * Prepared interstitial data keyed by param id, stored by the load callback and taken out by
     * showPlaqueAd.
     */
    public SparseArray<BannerNativeData> nativeDataMap = new SparseArray<>();
    /**
     * Cleared by destroyContainer and set again by loadNativeBanner. A banner load that completes
     * while it is false builds no view.
     */
    public boolean active = true;

    public HeadlineNativeLoader() {
    }

    /**
     * These static accessors expose the fields to the listener classes in this package.
     * setAdHeight returns the value it stores.
     */
    public static SparseArray getContainerMap(HeadlineNativeLoader loader) {
        return loader.containerMap;
    }

    public static int getAdWidth(HeadlineNativeLoader loader) {
        return loader.adWidth;
    }

    public static int setAdHeight(HeadlineNativeLoader loader, int adHeight) {
        loader.adHeight = adHeight;
        return adHeight;
    }

    public static SparseArray getNativeDataMap(HeadlineNativeLoader loader) {
        return loader.nativeDataMap;
    }

    public static SparseArray getNativeAdMap(HeadlineNativeLoader loader) {
        return loader.nativeAdMap;
    }

    public static SparseArray getBitmapMap(HeadlineNativeLoader loader) {
        return loader.bitmapMap;
    }

    public static boolean isActive(HeadlineNativeLoader loader) {
        return loader.active;
    }

    /**
     * Reports the open as successful and then closes the param, the same pair the interstitial
     * dialog's dismiss callback sends.
     */
    public void finishPlaque(ADParam adParam) {

        adParam.openSuccess();
        adParam.setStatusClosed();
    }

    public void updateAdWidth() {
        // 每次获取配置的展示宽度
        IntPair screenData = AdConfigProvider.getWidthRange(AdSdkManager.getManager().getApplication());
        // Takes the first configured value and caps it at the second. For example, 1200 and 1080
        // give 1080, while 900 and 1080 keep 900.
        adWidth = screenData.getFirst();
        if (adWidth > screenData.getSecond()) { // 此处按照规则展示，不要过大
            adWidth = screenData.getSecond();
        }
    }

    public void showPlaqueAd(final ADParam adParam, final AdViewHost adContainer) {
        BannerNativeData nativeData = nativeDataMap.get(adParam.getId());
        // The entry is removed before the null check, so each load serves at most one show and a
        // failed show still uses up the data.
        nativeDataMap.remove(adParam.getId());
        if (nativeData == null) {
            adParam.openFail("", "Plaque data is null");
            return;
        }

        if (adContainer == null || adContainer.getActivity() == null) {
            adParam.openFail("", "container is null or activity is null");
            return;
        }
        //控制展示宽度，使达不到全屏效果
        final int width = (int) (adWidth * 0.8);
        // With adWidth 1080 the dialog is 864 pixels wide. Its height is the adHeight computed at
        // load time.
        NativeDialogAdView view = new NativeDialogAdView(adContainer.getActivity());
        view.bindData(nativeData, width, adHeight);
        // Dismissing the dialog reports the open as successful and closes the param. This method
        // sends no openSuccess before that.
        view.setClickCloseListener(new NativeDialogAdView.OnDialogCloseListener() {
            @Override
            public void onDismiss() {
                adParam.openSuccess();
                adParam.setStatusClosed();
            }
        });

        List<View> views = new ArrayList<>();
        views.add(view);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, adHeight);
        layoutParams.gravity = Gravity.CENTER;

        // The dialog view is both the container and the only click view passed to the native data.
        nativeData.registerView(view, views, null);
    }

    public void loadInterstitialAd(final ADParam adParam) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " load NativeIntersitial    adParam.getId:" + adParam.getId());
        // The width must be refreshed first because the load callback derives adHeight from it.
        updateAdWidth();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 690)
                .setNativeAdType(2)
                .build();
        TTAdNative cnAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication());
        cnAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " plaque errorCode=" + errorCode + " Msg=" + errorMsg);
                adParam.setStatusLoadFail(String.valueOf(errorCode), errorMsg);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // onDataLoaded fires for every response, empty ones included, before the check
                // decides between failure and success.
                adParam.onDataLoaded();
                if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
                    LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Plaque data is null");
                    adParam.setStatusLoadFail("", "Plaque data is null");
                    return;
                }
                final TTNativeAd ad = ads.get(0);
                // A non-empty request_id from the ad's media extra info is copied onto the param.
                // Absent or empty values are skipped.
                if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
                    adParam.setExtraInfo("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                }
                final BannerNativeData data = new BannerNativeData(AdSdkManager.getManager().getApplication(), adParam);
                data.setData(ad);
                data.setLogoBitmap(ad.getAdLogo());
                data.setTitle(ad.getTitle());
                data.setDesc(ad.getDescription());
                data.setButtonText(ad.getButtonText());
                data.setIconUrl(ad.getIcon().getImageUrl());
                data.setRenderType("SignleImg");
                List<String> urlList = new ArrayList<>();
                // A null image list is treated as empty and null images are skipped, so urlList
                // may end up empty.
                for (TTImage image : ad.getImageList() != null ? ad.getImageList() : new ArrayList<TTImage>()) {
                    if (image != null) {
                        urlList.add(image.getImageUrl());
                    }
                }
                data.addImageList(urlList);
                // When invoked, this hook attaches the given container and click views to the SDK
                // ad for both normal and creative clicks, forwarding clicks and shows to the
                // param.
                data.setRegisterListener(new NativeData.oO0OOoo0() {
                    @Override
                    public void oOOooOo(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams lp) {
                        ad.registerViewForInteraction(container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked(View view, TTNativeAd adToutiao) {
                                adParam.onClicked();
                                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Plaque clicked");
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd adToutiao) {
                                adParam.onClicked();
                                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Plaque clicked");
                            }

                            @Override
                            public void onAdShow(TTNativeAd adToutiao) {
                                adParam.onADShow();
                                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Plaque open success");
                            }
                        });
                    }
                });

                //获取头条返回的广告展示高度
                int realHeight  = ad.getImageList()!=null&&ad.getImageList().size()>0?(int) (adWidth*0.8*ad.getImageList().get(0).getHeight() / ad.getImageList().get(0).getWidth()):ViewGroup.LayoutParams.WRAP_CONTENT;
                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Plaque load success");
                // The base height follows the first image's aspect ratio at 80 percent of adWidth,
                // computed in floating point and then truncated. For example, adWidth 1000 and a
                // 600 by 400 image give 1000*0.8*400/600 = 533, and 52 dp converted to pixels is
                // added. Without images, WRAP_CONTENT is the base.
                adHeight = realHeight + DensityUtil.dp2px(AdSdkManager.getManager().getApplication(),52);
                // The data is stored before setStatusLoadSuccess, so the entry already exists once
                // success is reported.
                nativeDataMap.put(adParam.getId(), data);

                // When the param's native-data close hook runs, the SDK ad is destroyed.
                adParam.setmNativeDataColseListener(new ADParam.O0O0O0O() {
                    @Override
                    public void oOOooOo() {
                        if (ad!=null){
                            ad.destroy();
                        }

                    }
                });
                adParam.setStatusLoadSuccess();
            }
        });
    }

    public void loadSplashAd(final ADParam adParam) {


        AdSlot adSlot;
        // Asks for a 1080 by 1920 image in portrait and the swapped size in landscape.
        if (ViewUtils.isPortrait(AdSdkManager.getManager().getApplication())) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adParam.getCode())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adParam.getCode())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1920, 1080)
                    .build();
        }

        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication());

        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " load natvie splash Ad error.Msg=" + message);
                adParam.setStatusLoadFail(String.valueOf(code), message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {

                adParam.onDataLoaded();

                if (ads == null || ads.isEmpty()||ads.get(0)==null) {

                    LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " Ad data is null");
                    adParam.setStatusLoadFail("", "Ad data is null");
                    return;
                }


                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " natvie splash Ad load success");


                final TTNativeAd ad = ads.get(0);
                // The load succeeds only when the first image has a URL. That URL is then fetched
                // as a bitmap, and a fetch error fails the load.
                if (ad.getImageList() == null || ad.getImageList().size()<=0||  ad.getImageList().get(0).getImageUrl() == null) {
                    adParam.setStatusLoadFail("", "Image Url is null");
                    return;
                }
                BitmapLoader.getShared().loadPicture(AdSdkManager.getManager().getApplication(), ad.getImageList().get(0).getImageUrl(), new BitmapLoader.BitmapLoadListener() {
                    @Override
                    public void onError(String s, String s1) {
                        LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " Splash picture is null");
                        adParam.setStatusLoadFail("", "Splash picture load failed");
                    }

                    @Override
                    public void onBitmap(String s, Bitmap bitmap) {
                        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
                            adParam.setExtraInfo("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                        }
                        // The ad and bitmap are stored under the param id for
                        // showSplashInContainer, which needs both.
                        adParam.setStatusLoadSuccess();
                        nativeAdMap.put(adParam.getId(), ad);
                        bitmapMap.put(adParam.getId(), bitmap);
                    }
                });

            }
        });
    }

    public void markLoadSuccess(final ADParam adParam){
        adParam.setStatusLoadSuccess();
    }

    public void showSplashInContainer(final ADParam adParam, final AdViewHost adContainer) {

        if (adContainer == null || adContainer.getActivity() == null) {
            LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Splash open failed,adContainer is null");
            adParam.openFail("", "adContainer is null");
            return;
        }
        // The splash goes to the HeadlineNativeSplash singleton only when both the ad and its
        // bitmap are stored.
        if (nativeAdMap.get(adParam.getId()) != null && bitmapMap.get(adParam.getId()) != null) {
            HeadlineNativeSplash.getInstance().showAd(adContainer, nativeAdMap.get(adParam.getId()), adParam, bitmapMap.get(adParam.getId()));
        }
        // Both entries are dropped whether or not the splash was shown, so the next show needs a
        // new load.
        nativeAdMap.remove(adParam.getId());
        bitmapMap.remove(adParam.getId());
    }

    public void closeSplashAd(ADParam adParam) {
        // openSuccess is sent only if the singleton reports the splash as shown. Release and the
        // closed status happen in every case.
        if (HeadlineNativeSplash.getInstance().shown) {
            adParam.openSuccess();
        }
        HeadlineNativeSplash.getInstance().release();
        adParam.setStatusClosed();
    }

    public void loadNativeBanner(final ADParam adParam, final AdViewHost adContainer) {

        // Turns view creation back on, which destroyContainer turns off, before the request
        // starts.
        active = true;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 690)
                .setNativeAdType(1)
                .build();
        // Requests one ad. The listener builds the banner view, attaches it and records its
        // container.
        TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication()).loadNativeAd(adSlot, new NativeBannerLoadListener(this, adParam, adContainer));

    }

    public void destroyContainer(ADParam adParam) {
        adParam.setStatusClosed();
        // Removes the banner's child views, detaches the container from its parent and forgets it.
        // When no container exists, the param is still closed and active is still cleared.
        FrameLayout frameLayout = containerMap.get(adParam.getId());
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            ViewUtils.removeFromParent(frameLayout);
        }
        containerMap.remove(adParam.getId());

        active = false;

    }
}
