/*
 * Loads splash ads one per ADParam, keeps each loaded ad in splashAds under its param's id, and
 * later shows it in the parent view of the host passed to show. Each SplashAd gets its own wrapper
 * listener from listenerFor, which records that ad's param in loadParam before handing load events
 * to the one shared listener, while show events go to adCallback, the param of the latest show. A
 * param has to be loaded before it can be shown, because show looks up the ad by id and removes it
 * from the map. The shown ad stays in splashAd until releaseAd destroys it on the main handler.
 */
package app.gdt.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.brilavan.ad.common.ADParam;

import app.core.util2.MainHandler;
import ad.sdk.common.utils.view.ViewUtils;
import ad.sdk.manager.AdHostView;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;

import java.lang.ref.SoftReference;

import static com.libAD.adapter.BaiduAdapter.TAG;

public class AppLogger {
    public SplashAd splashAd;
    public ADParam loadParam = null;
    public ADParam adCallback;
    public SparseArray<SplashAd> splashAds = new SparseArray<>();
    public ViewGroup adContainer;

    public AppLogger(){
        new SparseArray<>();
        // container has no initializer, so it is still null here and adContainer starts null; show
        // sets it from the host view.
        adContainer = new SoftReference<>(container).get();
    }

    public ViewGroup container;

    public void load(ADParam param) {
        loadParam=param;
        // The request size is fixed at 720 by 1280 and every extra is passed as a string value,
        // including the timeout.
        RequestParameters build = new RequestParameters.Builder().
                setHeight(1280)
                .setWidth(720)
                .addExtra("timeout","5200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame","false")
                .build();
        Log.i(TAG,param.getCode()+"SDKManager.getInstance().getCurrentActivity()"+(AdSdkManager.getManager().getCurrentActivity()==null));
        // The wrapper listener is built for this param, so this ad's load callbacks report to this
        // param even if another load has run since.
        SplashAd splashAd = new SplashAd(AdSdkManager.getManager().getCurrentActivity(), param.getCode(), build, listenerFor(param));
        splashAd.load();
        // A later load with the same id replaces this entry in the map.
        splashAds.put(param.getId(),splashAd);
    }

    public void releaseAd() {
        // The work is posted to the main handler; it destroys only the ad being shown and only
        // when adContainer is set, so ads still waiting in splashAds are untouched.
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (adContainer != null) {
                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                    ViewUtils.clearViews(adContainer);
                }
            }
        });
    }

    /**
     * This only drops the map entry; the SplashAd is not destroyed here.
     */
    public void removeAd(ADParam adParam){
        if(adParam!=null){
            splashAds.remove(adParam.getId());
        }
    }
    public void show(ADParam adParam, AdViewHost viewHost) {
        this.adCallback=adParam;
        if(viewHost!=null){
            // The cast requires viewHost to be an AdHostView, and the ad is drawn into that view's
            // parent.
            adContainer=((AdHostView)viewHost).getParent();
        }
        // The check comes after adContainer is assigned, so a host without an activity still
        // replaces adContainer before the show is failed.
        if(viewHost==null||viewHost.getActivity()==null){
            Log.i(TAG, "Splash open failed,adContainer is null");
            adParam.openFail("","adContainer is null");
            return;
        }
        // The ad leaves the map here, so one load can be shown at most once; the splashAd field
        // keeps it for releaseAd.
        splashAd = splashAds.get(adParam.getId());
        if(splashAd!=null){
            splashAds.remove(adParam.getId());
            splashAd.show(adContainer);
        }else{
            adParam.openFail("","Splash is null");
        }
    }



    /**
     * This one listener serves every SplashAd. Load events go to loadParam, which each load's
     * wrapper sets to that load's param. Show events go to adCallback, which is the latest show.
     */
    public SplashInteractionListener listener = new SplashInteractionListener() {
        @Override
        public void onAdDismissed() {
            Log.i(TAG, "onAdDismissed");
            // Dismissal and landing-page close report the same way: open success, then closed, to
            // the latest shown param, and then the ad is released.
            if (adCallback != null) {
                adCallback.openSuccess();
                adCallback.setStatusClosed();
            }
            releaseAd();
        }

        @Override
        public void onAdPresent() {
            Log.i(TAG, "onAdPresent");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
            if (adCallback != null) {
                adCallback.onClicked();
            }
        }

        @Override
        public void onAdFailed(String s) {
            Log.i(TAG, "baidu加载失败:" + s);
            // Here loadParam is the failing ad's own param, because the wrapper set it just before
            // this call.
            if (loadParam != null) {
                splashAds.remove(loadParam.getId());
                loadParam.setStatusLoadFail("-20", "平台错误","arg0",s);
            }
            releaseAd();
        }

        @Override
        public void onLpClosed() {
            Log.i(TAG, "lp页面关闭");
            if (adCallback != null) {
                adCallback.openSuccess();
                adCallback.setStatusClosed();
            }
            releaseAd();
        }

        @Override
        public void onADLoaded() {
            final ADParam loadParam = AppLogger.this.loadParam;
            if(loadParam ==null){
                return;
            }
            Log.i(TAG, "BaiduSplash onADLoaded");
            // The result is reported 2000 ms later, using the loadParam held when the ad loaded.
            MainHandler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    // For example, an ECPM level of "35" calls biddingLoaded(35); on a win the ad
                    // gets biddingSuccess with the same level and the load is then reported as a
                    // success. An empty level fails the load instead, and a non-numeric level
                    // makes parseInt throw.
                    if (loadParam.isBidding()) {
                        Log.i(TAG, "BaiduSplash bid onADLoaded" + splashAds.get(loadParam.getId()).getECPMLevel());
                        SplashAd splashAd = splashAds.get(loadParam.getId());
                        loadParam.setBiddingResult(new ADParam.BiddingResultCallback() {
                            @Override
                            public void onWin() {
                                splashAd.biddingSuccess(splashAd.getECPMLevel());
                                loadParam.setStatusLoadSuccess();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                        if(!TextUtils.isEmpty(splashAd.getECPMLevel())){
                            int ecpm = Integer.parseInt(splashAd.getECPMLevel());
                            loadParam.biddingLoaded(ecpm);
                        }else{
                            loadParam.setStatusLoadFail("","ECPM爲空");
                        }

                    } else {
                        loadParam.setStatusLoadSuccess();
                    }
                }
            }, 2000);
        }

        @Override
        public void onAdCacheSuccess() {
            Log.i(TAG, "BaiduSplash onAdCacheSuccess");

        }

        @Override
        public void onAdCacheFailed() {
            Log.i(TAG, "BaiduSplash onAdCacheFailed");
        }
    };

    /**
     * Only the two load events set loadParam before forwarding, since show events report to
     * adCallback; the other five pass through unchanged.
     */
    private SplashInteractionListener listenerFor(final ADParam param) {
        return new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                listener.onAdDismissed();
            }

            @Override
            public void onAdPresent() {
                listener.onAdPresent();
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdFailed(String s) {
                loadParam = param;
                listener.onAdFailed(s);
            }

            @Override
            public void onLpClosed() {
                listener.onLpClosed();
            }

            @Override
            public void onADLoaded() {
                loadParam = param;
                listener.onADLoaded();
            }

            @Override
            public void onAdCacheSuccess() {
                listener.onAdCacheSuccess();
            }

            @Override
            public void onAdCacheFailed() {
                listener.onAdCacheFailed();
            }
        };
    }

}
