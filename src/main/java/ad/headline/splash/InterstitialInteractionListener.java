/*
 * Handles the render, show, click and dismiss events of one interstitial express ad and reports
 * them on the ADParam held by its InterstitialLoadListener. A successful render counts as load
 * success: it stores the ad, its view and a false shown flag in the adapter under the param id.
 * onAdShow sets the flag to true. onAdDismiss uses the flag to report openSuccess or openFail,
 * then clears the flag and the cached ad through closeInterstitial.
 */
package ad.headline.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;

import app.core.util2.LogHelper2;

public class InterstitialInteractionListener implements TTNativeExpressAd.AdInteractionListener {
	public final InterstitialLoadListener loadListener;
	public final TTNativeExpressAd ad;

	public InterstitialInteractionListener(InterstitialLoadListener loadListener, TTNativeExpressAd ad) {
		this.loadListener = loadListener;
		this.ad = ad;
	}

	@Override
	public void onAdClicked(View view, int type) {
		loadListener.param.onClicked();
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque clicked");
	}

	@Override
	public void onAdShow(View view, int type) {
		HeadlineExpressAdapter.getShowSuccessMap(loadListener.adapter).put(loadListener.param.getId(), Boolean.TRUE);
		loadListener.param.onADShow();
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque open success");
	}

	@Override
	public void onRenderSuccess(final View view, float width, float height) {
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render success");
		loadListener.param.setStatusLoadSuccess();
		// The ad becomes available to showInterstitial only from this point, after rendering
		// succeeds.
		HeadlineExpressAdapter.getInterstitialAds(loadListener.adapter).put(loadListener.param.getId(), ad);
		HeadlineExpressAdapter.getShowSuccessMap(loadListener.adapter).put(loadListener.param.getId(), Boolean.FALSE);
		HeadlineExpressAdapter.getPlaqueViews(loadListener.adapter).put(loadListener.param.getId(), view);
	}

	@Override
	public void onRenderFail(final View view, String msg, int code) {
		loadListener.param.setStatusLoadFail(String.valueOf(code), msg);
		LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render fail");
	}

	@Override
	public void onAdDismiss() {
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Express closed");
		// Requires the flag stored by onRenderSuccess for this id, because the Boolean is unboxed
		// directly.
		if ((Boolean) HeadlineExpressAdapter.getShowSuccessMap(loadListener.adapter).get(loadListener.param.getId())) {
			loadListener.param.openSuccess();
		} else {
			loadListener.param.openFail("", "ad is not show success");
		}
		HeadlineExpressAdapter.getShowSuccessMap(loadListener.adapter).remove(loadListener.param.getId());
		loadListener.adapter.closeInterstitial(loadListener.param);
	}
}
