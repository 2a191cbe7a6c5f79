/*
 * Routes each ad param to the Kuaishou agent for its type. loadAdSource starts the SDK with the
 * app id; loadAD and openAD then switch on the param's type. A plaque whose openType is
 * "fullscreen" goes to the loader's full-screen video, and any other plaque goes to the
 * interstitial agent. The adapter keeps one loader, one interstitial agent and one feed agent, so
 * a load and its later open reach the same object.
 */
package com.brilavan.ad.adapter;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.manager.AppInfo;
import app.kuaishou.ads.FeedAgent;
import app.kuaishou.ads.InterstitialAgent;
import app.kuaishou.ads.KuaiShouAdLoader;
import app.kuaishou.ads.SplashAgent;

/**
 * The Kuaishou network, loaded by AdSdkManager from assets/wbADFiles/ADkuaishou.xml: native
 * messages, reward video, interstitial (a full-screen video where the param's openType says
 * "fullscreen"), feed ("yuans") and splash, each handed to its agent in app.kuaishou.ads.
 */
public class KuaiShouAdapter extends BaseAdapter {
    public static final String TAG = "ad-kuaishou";

    private final KuaiShouAdLoader loader = new KuaiShouAdLoader();
    private final InterstitialAgent plaque = new InterstitialAgent();
    private final FeedAgent feed = new FeedAgent();

    @Override
    public String getName() { return "kuaishou"; }

    @Override
    public void loadAdSource(AppInfo appInfo) {
        KuaiShouAdLoader.init(AdSdkManager.getManager().getApplication(), appInfo.getAppId());
    }

    /**
     * Compares the whole openType string, so a param with no openType, read as an empty string,
     * takes the interstitial path.
     */
    private static boolean fullScreen(ADParam param) {
        return "fullscreen".equals(param.getOpenType());
    }

    @Override
    public void loadAD(ADParam param) {
        switch (param.getType()) {
            case "splash": SplashAgent.getInstance().loadSplash(param); break;
            case "video": loader.loadRewardVideo(param); break;
            case "plaque": if (fullScreen(param)) loader.loadFullScreenVideo(param); else plaque.loadInterstitial(param); break;
            case "msg": loader.loadMsgAd(param); break;
            case "yuans": feed.loadFeed(param); break;
            // An unknown type fails the load at once with code -1 instead of leaving the param in
            // Loading.
            default: param.setStatusLoadFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void openAD(ADParam param, AdViewHost host) {
        switch (param.getType()) {
            case "splash": SplashAgent.getInstance().showLoadedSplash(param, host); break;
            case "video": loader.showRewardVideo(param, host); break;
            case "plaque": if (fullScreen(param)) loader.showFullScreenVideo(param, host); else plaque.showInterstitial(param, host); break;
            case "msg": loader.showMsgAd(param, host); break;
            default: param.openFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void closeAD(ADParam param) {
        // Only msg params are closed through the loader; closing a param of any other type does
        // nothing here.
        if ("msg".equals(param.getType())) loader.closeMsgAd(param);
    }
}
