/*
 * Shows a Baidu splash ad over the app's "splash" ad layer and removes that layer when the ad ends
 * or fails. showSplash initializes the Baidu SDK with the app id, attaches a reusable root layout
 * and puts a view from SplashConfig into its ad container. It then asks a SplashAd to load and
 * render into that container. The SplashAd's listener reports each event through
 * ADParam.splashTrack under the given code. On failure, dismissal or landing-page close it calls
 * closeSplash, which detaches the root layout on the main handler.
 */
package ad.gdt.agent;

import ad.res.baidu.splash.Ids;
import ad.res.baidu.splash.Layouts;
import ad.sdk.manager.AdSdkManager;
import app.core.util2.MainHandler;
import ad.sdk.common.utils.view.ViewUtils;
import app.config.ad.SplashConfig;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.libAD.adapter.BaiduAdapter;
import com.brilavan.ad.common.ADParam;

public class BaiduSplash {
    public RelativeLayout adLayout;
    public RelativeLayout rootLayout;
    /**
     * Set by the constructor, so any construction, including a direct new, replaces the instance
     * that getInstance returns.
     */
    public static BaiduSplash instance;
    public BaiduSplash(){
        instance = this;
    }
    public static BaiduSplash getInstance(){
        if(instance == null){
            new BaiduSplash();
        }
        return instance;
    }
    public void closeSplash(){
        // The removal is posted through MainHandler.post2 rather than done inline. rootLayout is
        // kept rather than nulled, so the next showSplash finds it parentless and reattaches it.
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                if(rootLayout!=null)
                ViewUtils.removeFromParent(rootLayout);
            }
        });
    }
    public void showSplash(final String code, String appId, String param) {
        // The SDK configuration is built and initialized with the app id on every call, before any
        // request is made.
        new BDAdConfig.Builder()
                .setAppsid(appId)
                .build(AdSdkManager.getManager().getApplication())
                .init();
        // rootLayout is inflated only once, then reused by later calls, and is attached to the
        // "splash" layer whenever it has no parent. -1 is MATCH_PARENT for both width and height.
        if (rootLayout == null) {
            rootLayout = (RelativeLayout) View.inflate(AdSdkManager.getManager().getCurrentActivity(), Layouts.splash_layout, null);
        }
        if (rootLayout.getParent() == null) {
            AdSdkManager.getManager().getAdLayout("splash").addView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
        }
        adLayout = (RelativeLayout) rootLayout.findViewById(Ids.splash_ad_container);
        // The view from SplashConfig goes into the container before the request, so the container
        // already has content while the SDK loads.
        adLayout.addView(SplashConfig.getInstance().createSplashView(AdSdkManager.getManager().getCurrentActivity(),false));
        adLayout.setVisibility(View.VISIBLE);
        rootLayout.setVisibility(View.VISIBLE);

        String adPlaceId = code;
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The request asks for 1280 high by 720 wide. The extras are string key/value pairs handed
        // to the SDK as they stand.
        builder.setHeight(1280)
                .setWidth( 720)
                .addExtra("timeout", "4200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame","false");
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                Log.i(BaiduAdapter.TAG, "onADLoaded" );
                // Loading reports only LOADSUCC here. SHOW is reported later, together with CLOSE,
                // when the ad is dismissed or its landing page closes.
                ADParam.splashTrack("baidu", ADParam.EVENTStatus.LOADSUCC, code);
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdFailed(String failedStr) {
                Log.i(BaiduAdapter.TAG, "baidu加载失败:" + failedStr);
                ADParam.splashTrack("baidu", ADParam.EVENTStatus.LOADFAIL, code );
                // A failed load is tracked as LOADFAIL, and the whole splash layer is then
                // removed.
                closeSplash();
            }

            @Override
            public void onAdPresent() {
                Log.i(BaiduAdapter.TAG, "onAdPresent" );
                // Makes the container visible again at the moment the ad is presented.
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDismissed() {
                Log.i(BaiduAdapter.TAG, "onAdDismissed" );
                // SHOW and CLOSE are tracked back to back, in that order, only once the ad is
                // dismissed.
                ADParam.splashTrack("baidu", ADParam.EVENTStatus.SHOW, code);
                ADParam.splashTrack("baidu", ADParam.EVENTStatus.CLOSE, code);
                closeSplash();
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "onAdClick" );
                ADParam.splashTrack("baidu", ADParam.EVENTStatus.CLICKED, code);
            }

            @Override
            public void onLpClosed() {
                // A closed landing page is handled exactly like a dismissal: SHOW and CLOSE are
                // tracked and the splash is closed.
                Log.i(BaiduAdapter.TAG, "lp页面关闭" );
                ADParam.splashTrack("baidu", ADParam.EVENTStatus.SHOW, code);
                ADParam.splashTrack("baidu", ADParam.EVENTStatus.CLOSE, code);
                closeSplash();
            }

        };
        // The code passed in serves as the placement id, and the listener captures the same code
        // for tracking.
        SplashAd splashAd = new SplashAd(AdSdkManager.getManager().getCurrentActivity(), adPlaceId, builder.build(), listener);
        // Loads the ad and renders it into adLayout in one call. The results arrive only through
        // the listener above.
        splashAd.loadAndShow(adLayout);
    }

}
