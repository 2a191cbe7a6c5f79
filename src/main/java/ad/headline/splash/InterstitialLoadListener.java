/*
 * Receives the SDK's answer to the interstitial request made by
 * HeadlineExpressAdapter.loadInterstitial. For a non-empty result, it copies the request id onto
 * the param, attaches an InterstitialInteractionListener that shares this adapter and param, and
 * starts rendering. Load success is reported later, only when rendering succeeds.
 */
package ad.headline.splash;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import java.util.List;

import app.core.util2.LogHelper2;

public class InterstitialLoadListener implements TTAdNative.NativeExpressAdListener
{
	public final HeadlineExpressAdapter adapter;
	public final ADParam param;

	public InterstitialLoadListener(HeadlineExpressAdapter adapter, ADParam param) {
		this.adapter = adapter;
		this.param = param;
	}

	@Override
	public void onError(int code, String message) {
		LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress      Plaque load failed.errorCode=" + code + ",Msg=" + message);
		param.setStatusLoadFail(String.valueOf(code), message);
	}

	@Override
	public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
		// onDataLoaded is reported before the empty check, so an empty or null list still counts
		// as returned data before it is failed.
		param.onDataLoaded();
		if (ad == null || ad.size() <= 0 || ad.get(0) == null) {
			param.setStatusLoadFail("", "Data is null");
			return;
		}
		TTNativeExpressAd nativeExpressAd = ad.get(0);
		if (nativeExpressAd != null && nativeExpressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeExpressAd.getMediaExtraInfo().get("request_id"))) {
			param.setExtraInfo("request_id", (String) nativeExpressAd.getMediaExtraInfo().get("request_id"));
		}
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque load success");
		// The listener is attached before render() so that the render callbacks reach it.
		nativeExpressAd.setExpressInteractionListener(new InterstitialInteractionListener(this, nativeExpressAd));
		nativeExpressAd.render();
	}
}
