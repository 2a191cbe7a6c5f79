/*
 * Picks a headline agent for each ad call from the param's type. HeadlineExpressAdapter takes
 * splash, plaque, reward video and banners, and HeadlineNativeAdManager takes "msg".
 * HeadlineNativeLoader takes native splash and banner, and DrawAdManager takes "draw". The three
 * switches choose separately, so one type can load through one agent and open or close through
 * another, as "natBanner" does.
 */
package com.libAD.adapter;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;

import ad.headline.splash.DrawAdManager;
import ad.headline.splash.HeadlineExpressAdapter;
import ad.headline.splash.HeadlineNativeAdManager;
import ad.headline.splash.HeadlineNativeLoader;
import ad.headline.splash.SdkInitializer;
import ad.sdk.manager.AdViewHost;
import ad.sdk.manager.AppInfo;

/**
 * The Pangle ("headline") network, loaded by AdSdkManager from assets/wbADFiles/ADheadline.xml.
 * Hands each ad, by its type, to the headline agents: express splash/plaque/banner/reward video,
 * feed messages, native splash and draw ads.
 */
public class HeadlineAdapter extends BaseAdapter {
    public static final String TAG = "ad-headline";

    private final HeadlineExpressAdapter express = new HeadlineExpressAdapter();
    private final HeadlineNativeAdManager feed = new HeadlineNativeAdManager();
    private final HeadlineNativeLoader natives = new HeadlineNativeLoader();
    private final DrawAdManager draw = new DrawAdManager();

    @Override
    public String getName() { return "headline"; }

    @Override
    public void loadAdSource(AppInfo appInfo) {
        // Initialises the shared SdkInitializer instance with the app id; the agent fields get
        // nothing here.
        SdkInitializer.getInstance().init(appInfo.getAppId());
    }

    @Override
    public void loadAD(ADParam param) {
        switch (param.getType()) {
            case "splash": express.loadSplash(param); break;
            case "plaque": express.loadInterstitial(param); break;
            case "video": express.loadRewardVideo(param); break;
            case "msg": feed.loadMessageAd(param); break;
            case "natSplash": natives.loadSplashAd(param); break;
            case "draw": draw.loadDrawAd(param); break;
            // Banners are fetched when they are opened.
            case "banner":
            // Both report success through express, even "natBanner", whose open and close then go
            // through the native loader.
            case "natBanner": express.markLoadSuccess(param); break;
            // Unknown types fail with code "-1" here and in openAD; closeAD ignores them.
            default: param.setStatusLoadFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void openAD(ADParam param, AdViewHost host) {
        switch (param.getType()) {
            case "splash": express.showSplash(param, host); break;
            case "plaque": express.showInterstitial(param, host); break;
            case "video": express.showRewardVideo(param, host); break;
            // The express banner goes through loadBanner at open time, with the host it is shown
            // in.
            case "banner": express.loadBanner(param, host); break;
            case "natBanner": natives.loadNativeBanner(param, host); break;
            case "natSplash": natives.showSplashInContainer(param, host); break;
            case "msg":
                // openType "plaque" shows the feed ad as an interstitial; anything else, null
                // included, shows it as an in-feed message. closeAD makes the same check.
                if ("plaque".equals(param.getOpenType())) feed.openPlaque(param, host); else feed.openMessage(param, host);
                break;
            default: param.openFail("-1", "type not supported: " + param.getType());
        }
    }

    @Override
    public void closeAD(ADParam param) {
        switch (param.getType()) {
            case "splash": express.closeAd(param); break;
            case "plaque": express.closeInterstitial(param); break;
            case "video": express.clearRewardVideo(param); break;
            case "banner": express.closeBanner(param); break;
            case "natBanner": natives.destroyContainer(param); break;
            case "natSplash": natives.closeSplashAd(param); break;
            case "draw": draw.closeAd(param); break;
            case "msg":
                if ("plaque".equals(param.getOpenType())) feed.closePlaque(param); else feed.closeMessage(param);
                break;
            default: break;
        }
    }
}
