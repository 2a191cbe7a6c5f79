/*
 * Native-data callback that LoadAdTask sets on native-type params: oOoOoo0 stores the received
 * NativeData in the manager's nativeDataArray under the task param's id, replacing any earlier
 * entry, for openAd to read; oOOooOo only logs.
 */
package ad.sdk.manager;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import app.core.util2.LogHelper2;

public class AdNativeLoadListener implements ADParam.oO0OOoo0 {

    public final LoadAdTask task;

    public AdNativeLoadListener(LoadAdTask task) {
        this.task = task;
    }

    @Override
    public void oOoOoo0(NativeData nativeData) {
        task.manager.nativeDataArray.put(task.param.getId(), nativeData);
        LogHelper2.debug("ad-manager", " onDataLoadSuccess  id : " + task.param.getId());
    }

    @Override
    public void oOOooOo(String code, String msg) {
        LogHelper2.debug("ad-manager", " onDataLoadFailed  id : " + task.param.getId());
    }
}
