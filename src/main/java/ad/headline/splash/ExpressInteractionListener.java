/*
 * Passes the click, show and render events of one express ad to the ADParam of the
 * ExpressLoadListener that loaded it. A render failure is reported as a load failure, so the slot
 * fails only after the SDK has tried to draw the view. A successful render first fills the
 * BannerNativeData with the view, its size, the render and destroy hooks and the request id. Only
 * then does it report the load as successful, so all of these are already set when the success is
 * reported.
 */
package ad.headline.splash;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;

import java.util.HashMap;

import ad.nativeview.BannerNativeData;
import app.core.util2.LogHelper2;

public class ExpressInteractionListener  implements TTNativeExpressAd.ExpressAdInteractionListener  {
    public final ExpressLoadListener loadListener;
    public final BannerNativeData nativeData;
    public final TTNativeExpressAd expressAd;

    public ExpressInteractionListener (ExpressLoadListener loadListener,BannerNativeData nativeData, TTNativeExpressAd expressAd){
        this.loadListener =loadListener;
        this.nativeData =nativeData;
        this.expressAd=expressAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.param.onClicked();
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque clicked");

    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.param.onADShow();
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque open success");

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The numeric SDK code is passed as a string, the same way ExpressLoadListener reports
        // load errors.
        loadListener.param.setStatusLoadFail(String.valueOf(code), msg);
        LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render fail");

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        //渲染成功，返回view的宽高
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render success  width = " + width + "--height = " + height);
        HashMap<String, String> parameter = nativeData.getAdParam().getParams();
        parameter.put("width",String.valueOf(width));
        parameter.put("height",String.valueOf(height));

        nativeData.setMediaView(view);

        nativeData.setRegisterListener(new NativeDataRenderListener(this));

        loadListener.param.setmNativeDataColseListener(new AdDestroyListener(this));

        // Each check guards the next lookup, so the request id is copied only when the extra-info
        // map exists and holds a non-empty string.
        if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id"))) {
            loadListener.param.setExtraInfo("request_id", (String) expressAd.getMediaExtraInfo().get("request_id"));
        }

        loadListener.param.setNativeDataLoadSuccess(nativeData);
    }
}
