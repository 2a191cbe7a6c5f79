/*
 * Receives the SDK's load result for one ADParam. Errors are passed on as load failures. From a
 * loaded list, the first ad is wrapped in a BannerNativeData and rendered, and the outcome arrives
 * later in ExpressInteractionListener.
 */
package ad.headline.splash;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import java.util.List;

import ad.sdk.manager.AdSdkManager;
import ad.nativeview.BannerNativeData;
import app.core.util2.LogHelper2;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final HeadlineExpressLoader loader;
    public final ADParam param;

    public ExpressLoadListener(HeadlineExpressLoader loader,ADParam param){
        this.loader =loader;
        this.param=param;
    }

    @Override
    public void onError(int i, String s) {
        LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineMessageM     Plaque load failed.errorCode=" + i + ",Msg=" + s);
        param.setStatusLoadFail(String.valueOf(i), s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // onDataLoaded is signalled before the list is checked, so it fires even when the list
        // turns out to be empty or null.
        param.onDataLoaded();
        if (list == null || list.size() <= 0 || list.get(0) == null){
            param.setStatusLoadFail("","Data list is null");
            return;
        }
        TTNativeExpressAd ad = list.get(0);
        BannerNativeData nativeData = new BannerNativeData(AdSdkManager.getManager().getApplication(), param);
        nativeData.setRenderType("model");
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque load success");
        // The listener is attached before render() so that the render result callbacks reach it.
        ad.setExpressInteractionListener(new ExpressInteractionListener(this,nativeData,ad));
        ad.render();
    }
}
