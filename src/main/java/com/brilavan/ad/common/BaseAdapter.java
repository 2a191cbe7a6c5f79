/*
 * The base that every network adapter extends: only getName, loadAD and openAD must be written,
 * while every other hook does nothing by default and init reports success.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ad.sdk.manager.AdViewHost;
import ad.sdk.manager.AppInfo;

/**
 * An ad network's adapter. AdSdkManager creates each adapter class that the ad config assets name
 * (assets/wbADFiles/*.xml, &lt;adaptername&gt;), keeps those whose init returns true, finds them by
 * {@link #getName()} (the params' "agent") and hands them the loads, opens and closes.
 */
public abstract class BaseAdapter {
    /** The network name the ad params carry as their agent, e.g. "headline". */
    public abstract String getName();

    public boolean init(Activity activity) { return true; }
    public void applicationAttachBaseContext(Application application, Context base) {}
    public void applicationOnCreate(Application application) {}
    public void loadAdSource(AppInfo appInfo) {}

    /**
     * A param this leaves in Loading blocks further ADManager.loadAD calls for its position with
     * -2 until it succeeds, fails or times out.
     */
    public abstract void loadAD(ADParam param);
    public abstract void openAD(ADParam param, AdViewHost host);

    public void closeAD(ADParam param) {}
    public void checkAD(ADParam param) {}
    public void clearTimeOutAd(ADParam param) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
}
