/*
 * Routes each Baidu ad call by the param's type. "video" goes to the reward-video loader, "plaque"
 * to the full-screen video agent or the interstitial agent by openType, and "msg" to the native
 * agent. Load, open and close make the same choice, so a param closes through the agent that
 * loaded it as long as its type and openType stay the same. loadAdSource sets up the SDK through
 * the native agent.
 */
package com.libAD.adapter;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;

import ad.gdt.agent.BaiduFullScreenVideoAgent;
import ad.gdt.agent.BaiduInterstitialAgent;
import ad.gdt.agent.BaiduNativeAgent;
import ad.gdt.agent.BaiduRewardVideoLoader;
import ad.sdk.manager.AdViewHost;
import ad.sdk.manager.AppInfo;

/**
 * The Baidu network, loaded by AdSdkManager from assets/wbADFiles/ADbaidu.xml: reward video,
 * interstitial (a full-screen video where the param's openType says "fullscreen") and feed messages.
 */
public class BaiduAdapter extends BaseAdapter {
    public static final String TAG = "ad-baidu";

    private final BaiduRewardVideoLoader video = new BaiduRewardVideoLoader();
    private final BaiduFullScreenVideoAgent fullScreen = new BaiduFullScreenVideoAgent();
    private final BaiduInterstitialAgent plaque = new BaiduInterstitialAgent();
    private final BaiduNativeAgent feed = new BaiduNativeAgent();

    @Override
    public String getName() { return "baidu"; }

    @Override
    public void loadAdSource(AppInfo appInfo) {
        // Only the native agent gets the app id; the other three agents get no setup here.
        feed.initSdk(appInfo.getAppId());
    }

    private static boolean fullScreen(ADParam param) {
        return "fullscreen".equals(param.getOpenType());
    }

    @Override
    public void loadAD(ADParam param) {
        switch (param.getType()) {
            case "video": video.loadAd(param); break;
            case "plaque": if (fullScreen(param)) fullScreen.loadAd(param); else plaque.loadAd(param); break;
            case "msg": feed.loadMsgAd(param); break;
            // An unknown type is reported on the param as a load failure with code "-1" rather
            // than ignored; openAD reports one as an open failure the same way.
            default: param.setStatusLoadFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void openAD(ADParam param, AdViewHost host) {
        switch (param.getType()) {
            case "video": video.showAd(param); break;
            case "plaque": if (fullScreen(param)) fullScreen.showAd(param); else plaque.showAd(param, host); break;
            case "msg": feed.openMsgAd(param, host); break;
            default: param.openFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void closeAD(ADParam param) {
        switch (param.getType()) {
            case "video": video.releaseAd(param); break;
            case "plaque": if (fullScreen(param)) fullScreen.removeAd(param); else plaque.closeAd(param); break;
            case "msg": feed.closeMsgAd(param); break;
            // Closing an unknown type does nothing.
            default: break;
        }
    }
}
