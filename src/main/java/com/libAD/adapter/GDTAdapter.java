/*
 * Dispatches GDT ad calls by the param's type. GdtAdAgent handles splash and reward video,
 * GdtFullScreenAgent or GdtAdHelper handles "plaque" by openType, and GdtAdHelper handles banners.
 * GdtNativeAdLoader takes "yuans", and LayoutBinding5 takes "msg", "natBanner" and "natSplash".
 * Close goes to the agent that loads each type. Unknown types fail at load and open with code "-1"
 * and are ignored at close.
 */
package com.libAD.adapter;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;

import ad.gdt.agent.GdtAdAgent;
import ad.gdt.agent.GdtAdHelper;
import ad.gdt.agent.GdtFullScreenAgent;
import ad.gdt.agent.GdtNativeAdLoader;
import ad.gdt.agent.LayoutBinding5;
import ad.gdt.agent.SplashConfig;
import ad.sdk.manager.AdViewHost;
import ad.sdk.manager.AppInfo;

/**
 * The GDT network, loaded by AdSdkManager from assets/wbADFiles/ADgdt.xml: splash and reward video
 * (GdtAdAgent), interstitial and banner (GdtAdHelper; a full-screen video where the param's openType
 * says "fullscreen"), self-rendered natives (LayoutBinding5) and "yuans" express natives.
 */
public class GDTAdapter extends BaseAdapter {
    public static final String TAG = "ad-gdt";

    private final GdtAdAgent agent = new GdtAdAgent();
    private final GdtAdHelper helper = new GdtAdHelper();
    private final GdtFullScreenAgent fullScreen = new GdtFullScreenAgent();
    private final GdtNativeAdLoader yuans = new GdtNativeAdLoader();
    private final LayoutBinding5 natives = new LayoutBinding5();

    @Override
    public String getName() { return "gdt"; }

    @Override
    public void loadAdSource(AppInfo appInfo) {
        // Only the app id is passed, to SplashConfig; the five agents get no setup of their own
        // here.
        SplashConfig.init(appInfo.getAppId());
    }

    private static boolean fullScreen(ADParam param) {
        return "fullscreen".equals(param.getOpenType());
    }

    @Override
    public void loadAD(ADParam param) {
        switch (param.getType()) {
            case "splash": agent.loadSplash(param); break;
            case "video": agent.loadVideo(param); break;
            case "plaque": if (fullScreen(param)) fullScreen.loadAd(param); else helper.loadInterstitial(param); break;
            case "banner": helper.loadBanner(param); break;
            case "yuans": yuans.loadAd(param); break;
            case "msg": natives.loadNativeAd(param); break;
            // Native banners and splashes are fetched when they are opened.
            case "natBanner":
            // markLoadSuccess reports success without any request, which lets the caller go on to
            // openAD.
            case "natSplash": natives.markLoadSuccess(param); break;
            default: param.setStatusLoadFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void openAD(ADParam param, AdViewHost host) {
        switch (param.getType()) {
            case "splash": agent.showSplash(param, host); break;
            case "video": agent.showVideo(param, host); break;
            case "plaque": if (fullScreen(param)) fullScreen.showAd(param, host); else helper.showInterstitial(param, host); break;
            case "banner": helper.showBanner(param, host); break;
            case "natBanner": natives.openBannerAd(param, host); break;
            case "natSplash": natives.openSplashAd(param, host); break;
            // "plaque" as openType shows the native ad as an interstitial; any other value, null
            // included, shows it as a feed message.
            case "msg":
                if ("plaque".equals(param.getOpenType())) natives.openPlaqueAd(param, host); else natives.openMessageAd(param, host);
                break;
            default: param.openFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void closeAD(ADParam param) {
        switch (param.getType()) {
            // Splash and video both close through GdtAdAgent, the agent that loaded them.
            case "splash":
            case "video": agent.closeAd(param); break;
            // fullScreen is checked again, so a plaque closes through the agent loadAD picked for
            // it.
            case "plaque": if (fullScreen(param)) fullScreen.release(param); else helper.closeInterstitial(param); break;
            case "banner": helper.closeBanner(param); break;
            case "yuans": yuans.releaseAd(param); break;
            case "natBanner": natives.closeBannerAd(param); break;
            case "natSplash": natives.closeSplashAd(param); break;
            case "msg": natives.closeMessageAd(param); break;
            default: break;
        }
    }
}
