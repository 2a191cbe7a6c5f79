/*
 * Receives the result of the feed ad request made by HeadlineNativeAdManager.openBanner and turns
 * the first ad into a bottom banner. A load error becomes an open failure on the ADParam. A loaded
 * ad is copied into BannerNativeData and given a NativeBannerRenderCallback for click and show
 * tracking. It is then wrapped in a 50dp FrameLayout and attached to the host or the current
 * activity. The manager's bannerShowing flag and bannerLayouts map are shared: closeBanner clears
 * the flag and removes the layout this listener stores by ad id.
 */
package ad.headline.splash;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import ad.nativeview.BannerNativeData;
import ad.nativeview.NativeAdView;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.common.util.display.DensityUtil;
import app.core.util2.LogHelper2;

public class FeedBannerAdListener implements TTAdNative.FeedAdListener {
    public final HeadlineNativeAdManager manager;
    public final ADParam param;
    public final AdViewHost adHost;

    public FeedBannerAdListener(HeadlineNativeAdManager manager, ADParam param, AdViewHost adHost) {
        this.manager = manager;
        this.param = param;
        this.adHost = adHost;
    }

    @Override
    public void onError(int i, String s) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNativeBanner load failed.errorCode:" + i + ",errorMsg:" + s);
        param.openFail(String.valueOf(i), s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Data loaded is reported before the empty check, so an empty list ends with neither open
        // success nor open failure.
        param.onDataLoaded();
        if (ads == null || ads.isEmpty()) return;

        TTFeedAd ttFeedAd = ads.get(0);
        final BannerNativeData nativeData = new BannerNativeData(AdSdkManager.getManager().getApplication(), param);
        nativeData.setData(ttFeedAd);
        nativeData.setLogoBitmap(ttFeedAd.getAdLogo());
        nativeData.setTitle(ttFeedAd.getTitle());
        nativeData.setDesc(ttFeedAd.getDescription());
        nativeData.setButtonText(ttFeedAd.getButtonText());
        // The icon falls back to the first entry of the image list; with neither one, the open
        // fails and nothing is shown.
        if (ttFeedAd.getIcon() != null && ttFeedAd.getIcon().getImageUrl() != null) {
            nativeData.setIconUrl(ttFeedAd.getIcon().getImageUrl());
        } else {
            if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() > 0 && ttFeedAd.getImageList().get(0) != null) {
                nativeData.setIconUrl(ttFeedAd.getImageList().get(0).getImageUrl());
            } else {
                param.openFail("", "Native banner icon url is empty");
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner icon url is empty");
                return;
            }
        }
        nativeData.setRegisterListener(new NativeBannerRenderCallback(this, ttFeedAd));

        LogHelper2.debugTagged(HeadlineAdapter.TAG, "HeadlineMessageNative    ttFeedAd.getButtonText()");

        // openBanner sets this flag true and closeBanner sets it false, so a banner closed while
        // this request was pending is not attached.
        if (HeadlineNativeAdManager.isBannerShowing(manager)) {
            NativeAdView nativeAdView = new NativeAdView(AdSdkManager.getManager().getApplication());
            nativeAdView.bindData(nativeData, false, false);
            // The dislike dialog needs an Activity, taken from the host or else the current one;
            // the view's close button shows it, and DislikeCallback closes the banner when a
            // reason is chosen.
            final TTAdDislike dislikeDialog = ttFeedAd.getDislikeDialog(adHost != null ? adHost.getActivity() : AdSdkManager.getManager().getCurrentActivity());
            dislikeDialog.setDislikeInteractionCallback(new DislikeCallback(this));
            nativeAdView.setClickCloseListener(new NativeAdView.CloseListener() {
                @Override
                public void onClose() {
                    dislikeDialog.showDislikeDialog();
                }
            });
            FrameLayout frameLayout = new FrameLayout(AdSdkManager.getManager().getApplication());
            // The banner spans the full width at 50dp high, converted to pixels for the device
            // density.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(AdSdkManager.getManager().getApplication(), 50.0f));
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            frameLayout.addView(nativeAdView, lp);
            // With no host the layout goes straight into the current activity's content, reusing
            // the same bottom-centred params.
            if (adHost != null) {
                adHost.addADView(frameLayout, "natBanner");
            } else {
                AdSdkManager.getManager().getCurrentActivity().addContentView(frameLayout, lp);
            }
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(nativeAdView);
            // Passes the ad view, the list of clickable views and the layout params to the native
            // data, whose register listener was set above.
            nativeData.oo000Oo(nativeAdView, clickViewList, lp);
            // Stored under the ad id so closeBanner can detach this exact layout later.
            HeadlineNativeAdManager.getBannerLayouts(manager).put(param.getId(), frameLayout);
            param.openSuccess();
        }
    }
}
