/*
 * Requests one express ad per ADParam from the SDK and keeps, by ADParam id, the container each
 * shown ad was placed in. loadAd builds the request and hands the result to an
 * ExpressLoadListener. After rendering, NativeDataRenderListener calls the static helpers to bind
 * the dislike callback and store the container in views. closeAd later removes that container and
 * marks the param closed.
 */
package ad.headline.splash;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;
import app.ad.viewconfig.EmbeddedViewConfig;
import app.core.util2.AdConfigProvider;
import app.core.util2.IntPair;
import app.core.util2.LogHelper2;
import app.core.util2.PrefsUtil;
import ad.sdk.common.utils.view.ViewUtils;

public class HeadlineExpressLoader {
    /**
     * Containers keyed by ADParam id; NativeDataRenderListener fills this map and closeAd empties
     * it.
     */
    public SparseArray<View> views;
    public int expressWidth;

    public HeadlineExpressLoader() {
        new SparseArray<>();
        new SparseArray<>();
        views = new SparseArray<>();
    }

    /**供监听器调用，绑定不感兴趣回调*/
    public static void bindDislike(HeadlineExpressLoader loader, TTNativeExpressAd ad, ViewGroup bannerContainer, ADParam adParam) {
        loader.setDislikeListener(ad, bannerContainer, adParam);
    }

    /**供监听器调用，取已展示的广告容器*/
    public static SparseArray getViews(HeadlineExpressLoader loader) {
        return loader.views;
    }

    /**关闭广告*/
    public void closeAd(ADParam adParam){
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Msg CloseMsg");
        // The view is taken off screen before its entry is dropped, because once the entry is gone
        // the id no longer finds it.
        ViewUtils.removeView(views.get(adParam.getId()));
        views.remove(adParam.getId());
        adParam.setStatusClosed();
    }


    public final void setDislikeListener(TTNativeExpressAd ad, ViewGroup bannerContainer, ADParam adParam){
        ad.setDislikeCallback(AdSdkManager.getManager().getCurrentActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // For plaque placements the param is marked as opened before it is closed.
                if (adParam.getOpenType().equals("plaque")) {
                    adParam.openSuccess();
                }
                LogHelper2.debug("SHLogUtil", "adParam.getPositionName() = " + adParam.getPositionName());
                AdSdkManager.getManager().closeYuans(adParam.getPositionName());
                adParam.setStatusClosed();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 更新宽度，取两者中较小值
     */
    public void updateExpressWidth(){
        // Worked example: a pair of 720 and 360 leaves expressWidth at 360, while a pair of 300
        // and 640 keeps it at 300.
        IntPair pair = AdConfigProvider.getPair(AdSdkManager.getManager().getApplication());
        expressWidth = pair.getFirst();
        int width = pair.getSecond();
        if (expressWidth > width) {
            expressWidth = width;
        }
    }



    public void loadAd(ADParam adParam) {

        updateExpressWidth();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1); //请求1条广告

        LogHelper2.debug("SHLogUtil", EmbeddedViewConfig.getCachedWidth() + "adParam.getValue(\"width\") =" + adParam.getParams().get("width"));
        // The width param must hold an integer string, or the parse throws; a value of 0 falls
        // back to EmbeddedViewConfig's cached width, and the accepted height is passed as 0.
        int topImageWidthDp = Integer.valueOf(adParam.getParams().get("width"));
        PrefsUtil.getInt("headline", "yuansWidth", 0);
        if (topImageWidthDp == 0) {
            topImageWidthDp = EmbeddedViewConfig.getCachedWidth();
        }
        builder.setExpressViewAcceptedSize(topImageWidthDp, 0);

        AdSlot adSlot = builder.build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication());
        // A new TTAdNative is created on each call, and the result is delivered to an
        // ExpressLoadListener bound to this loader and this param.
        mTTAdNative.loadNativeExpressAd(adSlot, new ExpressLoadListener(this, adParam));

    }


}
