/*
 * Receives the native banner load result for one ADParam and turns it into an on-screen banner. It
 * checks the response, copies request_id and fills a BannerNativeData with text, logo and an icon
 * URL. It then attaches a NativeDataListener for click registration. If the loader is still
 * active, it wraps a NativeAdView in a bottom-aligned container, wires the close button to the SDK
 * dislike dialog and attaches the container to the host or the current activity. It then records
 * the container in the loader's map and reports openSuccess. Load errors and empty data are
 * reported through openFail.
 */
package ad.headline.splash;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import java.util.List;

import ad.nativeview.BannerNativeData;
import ad.nativeview.NativeAdView;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;
import ad.sdk.common.util.display.DensityUtil;

public class NativeBannerLoadListener implements TTAdNative.NativeAdListener {

    /**
     * NativeDataListener, ClickListener and DislikeListener later read the loader, param and host
     * through this object.
     */
    public final HeadlineNativeLoader loader;
    public final ADParam param;
    public final AdViewHost host;

    public NativeBannerLoadListener(HeadlineNativeLoader loader, final ADParam param, final AdViewHost adView) {
        this.loader = loader;
        this.param = param;
        this.host = adView;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        param.openFail(String.valueOf(errorCode), errorMsg);
        LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " Native banner load failed,errorCode=" + errorCode + ",errorMsg=" + errorMsg);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {

        // onDataLoaded is reported before the response is checked, even when it is empty.
        param.onDataLoaded();
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            param.openFail("", "Native banner load failed,data return empty");
            LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " Native banner load failed,data return empty");
            return;
        }

        final TTNativeAd ad = ads.get(0);
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            param.setExtraInfo("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
            LogHelper2.debugTagged(HeadlineAdapter.TAG, "HeadlineExpress 请求成功3" + (String) ad.getMediaExtraInfo().get("request_id"));
        }

        final BannerNativeData data = new BannerNativeData(AdSdkManager.getManager().getApplication(), param);
        data.setData(ad);
        data.setLogoBitmap(ad.getAdLogo());
        data.setTitle(ad.getTitle());
        data.setDesc(ad.getDescription());
        data.setButtonText(ad.getButtonText());
        // The icon URL falls back to the first image's URL. If neither exists, the open fails and
        // nothing is shown.
        if ((ad.getIcon() != null && ad.getIcon().getImageUrl() != null)) {
            data.setIconUrl(ad.getIcon().getImageUrl());
        } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
            data.setIconUrl(ad.getImageList().get(0).getImageUrl());
        } else {
            param.openFail("", "Native banner icon url is empty");
            LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " Native banner icon url is empty");
            return;
        }

        //设置注册监听
        data.setRegisterListener(new NativeDataListener(this, ad));
        // An inactive loader means destroyContainer has run since the last loadNativeBanner call.
        // In that case the ad gets no view.
        if (HeadlineNativeLoader.isActive(loader)) {

            NativeAdView bannerView = new NativeAdView(AdSdkManager.getManager().getApplication());
            bannerView.bindData(data, false, false);
            // The dislike dialog binds to the host's activity, or to the manager's current
            // activity when there is no host. Choosing a reason destroys the container through
            // DislikeListener.
            final TTAdDislike dislike = ad.getDislikeDialog(host != null ? host.getActivity() : AdSdkManager.getManager().getCurrentActivity());
            dislike.setDislikeInteractionCallback(new DislikeListener(this));
            bannerView.setClickCloseListener(new NativeAdView.CloseListener() {

                @Override
                public void onClose() {
                    dislike.showDislikeDialog();
                }
            });

            FrameLayout container = new FrameLayout(AdSdkManager.getManager().getApplication());
            // The banner fills the width, is 50 dp tall and is pinned to the bottom center of its
            // container.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 50));
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            container.addView(bannerView, lp);

            // With no host, the container is added straight onto the current activity's content.
            if (host != null) {
                host.addADView(container,"natBanner");
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                AdSdkManager.getManager().getCurrentActivity().addContentView(container, lp);
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNative " + " container is null ");
            }
            // Recorded by param id so destroyContainer can later find and remove it.
            HeadlineNativeLoader.getContainerMap(loader).put(param.getId(), container);
            param.openSuccess();
        }


    }
}
