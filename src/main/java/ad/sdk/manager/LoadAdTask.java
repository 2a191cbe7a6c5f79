/*
 * UI-thread body of loadAndShowAd: finds the adapter named by the param's platform, attaches an
 * AdNativeLoadListener for native types and a BannerStatusListener for every load, marks the load
 * started, asks the adapter to load, calls delayTimeOut(10000) and reports the load. Without a
 * matching adapter it calls openFail instead.
 */
package ad.sdk.manager;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;

import app.core.util2.LogHelper2;

public class LoadAdTask implements Runnable {

    public LoadAdTask(AdSdkManager manager, ADParam param, String json) {
        this.manager = manager;
        this.param = param;
        this.json = json;
    }

    public final AdSdkManager manager;
    public final ADParam param;
    /**
     * Kept unchanged so BannerStatusListener can reopen the ad with the same request.
     */
    public final String json;

    @Override
    public void run() {
        String name = param.getPlatformName();
        BaseAdapter adAdapter = manager.findAdapter(name);
        if (adAdapter != null) {
            if (param.getType().equals("msg") || param.getType().equals("yuans") || param.getType().contains("nat") ||
                    param.getType().equals("draw")) {
                param.setNativeDataLoadListener(new AdNativeLoadListener(this));
            }
            // 设置加载状态监听
            param.setBannerStatusListener(new BannerStatusListener(this));
            param.startLoad();
            adAdapter.loadAD(param);
            param.delayTimeOut(10000);
            AdClickMonitor.shared().reportLoad(param.getType());
        }
        else {
            param.openFail("", "not find this platform : " + name);
            LogHelper2.debug("ad-manager", "loadAD   not find this platform : " + name);
        }
    }
}
