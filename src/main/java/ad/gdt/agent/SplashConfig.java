/*
 * Initializes the GDT SDK at most once per process with the given app id and the application from
 * AdSdkManager, and turns on its multi-process flag; a null code returns without setting the flag,
 * which is set only after every setup call returns.
 */
package ad.gdt.agent;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;

import ad.sdk.manager.AdSdkManager;

public class SplashConfig {
    public static boolean initialized = false;

    public static void init(String code){
        if (initialized) {
                return;
            }
        if (code == null) {
                return;
            }
        GDTAdSdk.init(AdSdkManager.getManager().getApplication(), code);
        MultiProcessFlag.setMultiProcess(true);
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(new BrowserCompatHostnameVerifier());
        initialized = true;

    }
}
