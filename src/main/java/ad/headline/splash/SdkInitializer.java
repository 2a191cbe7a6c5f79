/*
 * Initialises the ad SDK with the given app id, this app's label and a multi-process flag read
 * from manifest meta-data, then forwards the asynchronous result to ADManager under the name
 * "Headline". initState becomes 1 after the first call whether or not an app id was supplied, so
 * every later call returns at once.
 */
package ad.headline.splash;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADManager;

import app.core.util2.LogHelper2;
import ad.sdk.manager.AdSdkManager;

public class SdkInitializer {
    public static SdkInitializer instance;

    public static SdkInitializer getInstance() {
        if(instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    /**
     * 0 before the first init call and 1 afterwards; no other value is assigned here.
     */
    public int initState = 0;
    public void init(String appId) {
        if(1 == initState) {
            return;
        }

        if(0 == initState) {
            if (appId != null && appId.length() > 0) {
                // TTAdSdk.init reports its outcome through the callback; init returns without
                // waiting, so ADManager learns the state only when success or fail runs.
                TTAdSdk.init(AdSdkManager.getManager().getApplication(), new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true)
                        .appName(getAppName(AdSdkManager.getManager().getApplication()))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(true)
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(isMultiProcess(AdSdkManager.getManager().getApplication()))
                        .build(), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        LogHelper2.debug(HeadlineAdapter.TAG, "ADHeadLineAPI init success");
                        ADManager.getInstance().setADInitState(true, "Headline");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        LogHelper2.debug(HeadlineAdapter.TAG, "ADHeadLineAPI init fail");
                        ADManager.getInstance().setADInitState(false, "Headline");
                    }
                });
            }
        }

        initState = 1;
    }

    /**
     * Reads the boolean meta-data key TT_SupportMultiProcess from the application entry; a missing
     * key, absent meta-data or any exception gives false.
     */
    public final boolean isMultiProcess(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                boolean multi_process = info.metaData.getBoolean("TT_SupportMultiProcess", false);
                LogHelper2.debug("ADHeadLineAPI", "TT_SupportMultiProcess:" + multi_process);
                return multi_process;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the app's label, or null when the package cannot be found.
     */
    public final String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
