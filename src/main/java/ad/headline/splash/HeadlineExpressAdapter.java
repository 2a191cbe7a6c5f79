/*
 * Loads and shows splash, banner, interstitial, message-style express and rewarded video ads
 * through the ad SDK, keeping each loaded ad or view in a SparseArray keyed by the ADParam id. A
 * load method builds an AdSlot, asks the SDK, stores what comes back under the id and reports
 * status through the param. The matching show method looks the entry up by the same id and
 * attaches it to the host activity, and most close methods remove the entry and mark the param
 * closed. Banners are loaded, rendered and shown in one pass through bindExpressListener.
 * Interstitial callbacks are handled by InterstitialLoadListener and
 * InterstitialInteractionListener, which fill interstitialAds, plaqueViews and showSuccessMap
 * through the static getters.
 */
package ad.headline.splash;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.List;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.config.ad.SplashConfig;
import ad.sdk.core.module.stat.AdStatistics;
import app.core.util2.AdConfigProvider;
import app.core.util2.IntPair;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;
import ad.sdk.common.util.display.DensityUtil;
import ad.sdk.common.utils.view.ViewUtils;
import app.res.drawable.IdRes;
import app.res.drawable.LayoutRes;
import app.res.drawable.ResIdsB;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadlineExpressAdapter
{
	/**
	 * Splash ads stored by loadSplash and removed by showSplash once handed over, so each loaded
	 * splash is shown at most once.
	 */
	public SparseArray<TTSplashAd> splashAds = new SparseArray<>();
	public SparseArray<TTNativeExpressAd> interstitialAds = new SparseArray<>();
	/**
	 * Per-id shown flag for interstitials: set false when rendering succeeds, true in onAdShow,
	 * and read and removed in onAdDismiss to choose between openSuccess and openFail.
	 */
	public SparseArray<Boolean> showSuccessMap = new SparseArray<>();
	public SparseArray<View> plaqueViews = new SparseArray<>();
	public SparseArray<View> bannerViews = new SparseArray<>();
	/**
	 * Message views waiting to be shown; showMsgExpress takes and removes the entry for an id and
	 * fails the open when there is none.
	 */
	public SparseArray<View> pendingViews = new SparseArray<>();
	/**
	 * Cap on the message view's layout height; -1 leaves the height uncapped.
	 */
	public int maxHeight = -1;
	public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();
	/**
	 * Last size used for message views. They persist across calls, so an empty width or height
	 * value reuses the previous size, and -1 means no size was ever set.
	 */
	public int expressWidth = -1, expressHeight = -1;
	/**
	 * Cleared after the first message view gets its close and mark icons, so later message views
	 * from this instance are shown without them.
	 */
	public boolean needCloseIcon = true;
	/**
	 * Inflated message layouts by id, added in showMsgExpress and recycled and removed in
	 * closeMsgExpress.
	 */
	public SparseArray<RelativeLayout> activeViews = new SparseArray<>();
	/**
	 * Shared by every rewarded video shown by this instance: set by the completion and
	 * verification callbacks, and read and reset to false when the video closes with a reward.
	 */
	public boolean rewardVerified = false;
	public SparseArray<TTRewardVideoAd> rewardVideoAds = new SparseArray<>();
	/**
	 * Counts loadRewardVideo calls; only the first call defers the request, and every later call
	 * loads at once.
	 */
	public int loadCount = 0;
	/**
	 * Filled by initScreenSize and 0 until it runs, so each load that uses them calls
	 * initScreenSize first.
	 */
	public int screenWidth;
	public int screenHeight;

	/**
	 * Stores the flag and returns the same value. Like the static getters below, it takes the
	 * adapter as an explicit argument so that helper classes can reach this instance's state.
	 */
	public static boolean setRewardVerified(HeadlineExpressAdapter adapter, boolean rewardVerified) {
		adapter.rewardVerified = rewardVerified;
		return rewardVerified;
	}

	public static SparseArray getBannerViews(HeadlineExpressAdapter adapter) {
		return adapter.bannerViews;
	}

	public static SparseArray getPlaqueViews(HeadlineExpressAdapter adapter) {
		return adapter.plaqueViews;
	}

	/**
	 * Static entry point that only forwards to bindExpressListener on the given adapter.
	 */
	public static void attachExpressListener(HeadlineExpressAdapter adapter, TTNativeExpressAd ad, ADParam param, AdViewHost adViewHost) {
		adapter.bindExpressListener(ad, param, adViewHost);
	}

	public static SparseArray getShowSuccessMap(HeadlineExpressAdapter adapter) {
		return adapter.showSuccessMap;
	}

	/**
	 * Divides the value by the current activity's display density and rounds half up through the
	 * +0.5 cast. At density 3.0, 1080 gives (int)(360 + 0.5) = 360 and 1000 gives (int)(333.3 +
	 * 0.5) = 333. It needs a current activity from AdSdkManager.
	 */
	public static int dpToPx(float dp) {
		float scale = AdSdkManager.getManager().getCurrentActivity().getResources().getDisplayMetrics().density;
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      scale = " + scale);
		return (int) (dp / scale + 0.5f);
	}

	public static SparseArray getSplashAds(HeadlineExpressAdapter adapter) {
		return adapter.splashAds;
	}

	public static boolean isRewardVerified(HeadlineExpressAdapter adapter) {
		return adapter.rewardVerified;
	}

	public static SparseArray getRewardVideoAds(HeadlineExpressAdapter adapter) {
		return adapter.rewardVideoAds;
	}

	public static SparseArray getInterstitialAds(HeadlineExpressAdapter adapter) {
		return adapter.interstitialAds;
	}

	/**
	 * Reads the screen size from AdConfigProvider through the application context and caches it in
	 * screenWidth and screenHeight.
	 */
	public void initScreenSize() {
		IntPair pair = AdConfigProvider.getScreenInfo(AdSdkManager.getManager().getApplication());
		screenWidth = pair.getFirst();
		screenHeight = pair.getSecond();
	}

	/**
	 * Removes the splash root view for this param through HeadlineSplashAd and marks the param
	 * closed. The splashAds entry is removed by showSplash, not here.
	 */
	public void closeAd(final ADParam param)
	{
		HeadlineSplashAd.getInstance().removeRootView(param);
		param.setStatusClosed();
	}

	/**
	 * Hands the cached splash ad to HeadlineSplashAd and then drops it from splashAds. When no ad
	 * is cached for the id, it returns without reporting a result to the param.
	 */
	public void showSplash(final ADParam param, AdViewHost adViewHost) {
		if(adViewHost == null || adViewHost.getActivity() == null) {
			LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress"+"   Splash open failed,adContainer is null");
			param.openFail("", "adContainer is null");
		} else {
			TTSplashAd ad = splashAds.get(param.getId());
			if (ad != null) {
				HeadlineSplashAd.getInstance().openSplashWithAd(adViewHost, ad, param);
				splashAds.remove(param.getId());
			}
		}
	}

	/**
	 * Requests a splash ad for the orientation in the application configuration. Landscape asks
	 * for an image at the cached screen size, while portrait asks for a fixed 1080x1920. The last
	 * argument to loadSplashAd is the 5000 ms timeout, and reaching it ends in onTimeout.
	 */
	public void loadSplash(final ADParam param) {
		initScreenSize();
		Configuration configuration = AdSdkManager.getManager().getApplication().getResources().getConfiguration();
		int orientation = configuration.orientation;
		AdSlot.Builder builder = new AdSlot.Builder()
				.setCodeId(param.getCode())
				.setSupportDeepLink(true);
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			builder.setOrientation(TTAdConstant.HORIZONTAL)
					.setImageAcceptedSize(screenWidth, screenHeight);
		} else {
			builder.setOrientation(TTAdConstant.VERTICAL)
					.setImageAcceptedSize(1080, 1920);
		}
		AdSlot adSlot = builder.build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(AdSdkManager.getManager().getApplication());
		// Each callback reports exactly one load outcome on the param: a failure with the SDK
		// code, a failure for timeout or a null ad, or success after the ad is stored.
		adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
			@Override
			public void onError(int code, String message) {
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      errorCode"+code+",errorMessage="+message);
				param.setStatusLoadFail(String.valueOf(code), message);
			}

			@Override
			public void onTimeout() {
				param.setStatusLoadFail("", "time out");
			}

			@Override
			public void onSplashAdLoad(TTSplashAd ttSplashAd) {
				LogHelper2.debugTagged(HeadlineAdapter.TAG, "HeadlineExpress      开屏广告请求成功");
				if (ttSplashAd == null) {
					LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      ttSplashAd is null");
					param.setStatusLoadFail("ttSplashAd is null", "ttSplashAd is null");
					return;
				}
				// The ad is stored before success is reported, so a showSplash triggered by the
				// success status finds it.
				splashAds.put(param.getId(), ttSplashAd);
				// The request_id from the SDK's media extra info is copied onto the param only
				// when it is present and non-empty.
				if (ttSplashAd != null && ttSplashAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttSplashAd.getMediaExtraInfo().get("request_id"))) {
					param.setExtraInfo("request_id", (String) ttSplashAd.getMediaExtraInfo().get("request_id"));
				}
				// onDataLoaded is reported before the load-success status, the same order the
				// other loaders use.
				param.onDataLoaded();
				param.setStatusLoadSuccess();
			}
		}, 5000);
	}

	/**
	 * Places the pending message view for this id over the host activity. It uses width, height, x
	 * and y from the param and wraps the view in an inflated layout that optionally carries close
	 * and ad-mark icons.
	 */
	public void showMsgExpress(final ADParam param, final AdViewHost adViewHost) {
		if(adViewHost == null || adViewHost.getActivity() == null) {
			LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Msg open failed,adContainer is null");
			param.openFail("", "adContainer is null");
		} else {
			TTNativeExpressAd ttNativeExpressAd = expressAds.get(param.getId());
			// The dislike callback is attached only when an express ad is cached for this id.
			// Without one, the view is still shown but has no dislike handling.
			if (ttNativeExpressAd != null) {
				ttNativeExpressAd.setDislikeCallback(adViewHost.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
					@Override
					public void onSelected(int position, String value, boolean enforce) {
						LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Msg dislike selected :" + value);
						// Choosing a dislike reason closes the message view the same way the close
						// icon does.
						closeMsgExpress(param);
					}

					@Override
					public void onCancel() {
						LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Msg dislike cancel");
					}

					@Override
					public void onShow() {
						// The dislike dialog appearing is reported to the param as an ad show.
						param.onADShow();
					}
				});
			}
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			String widthStr = param.getValue("width");
			// A positive width is used as given, and zero or a negative value falls back to the
			// full screen width. An empty value keeps expressWidth from the previous call. For
			// example, "0" on a 1080-wide screen gives 1080.
			if (widthStr.length() > 0) {
				expressWidth = Integer.parseInt(widthStr) > 0 ? Integer.parseInt(widthStr) : screenWidth;
			}
			lp.width = expressWidth;
			String heightStr = param.getValue("height");
			if (heightStr.length() > 0) {
				// The height falls back to 56% of the screen width with integer division: 1080 *
				// 56 / 100 = 604.
				expressHeight = Integer.parseInt(heightStr) > 0 ? Integer.parseInt(heightStr) : screenWidth * 56 / 100;
			}
			lp.height = expressHeight;
			// The cap applies only to the layout params, so expressHeight keeps the uncapped value
			// for the next call.
			if (maxHeight != -1 && lp.height >= maxHeight) {
				lp.height = maxHeight;
			}
			// x and y must be numeric strings; Integer.parseInt throws NumberFormatException on an
			// empty or non-numeric value.
			int x = Integer.parseInt(param.getValue("x"));
			int y = Integer.parseInt(param.getValue("y"));
			LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      x=" + x + " y=" + y + " width" + expressWidth + " height=" + expressHeight);
			// When x, y, width and height are all -1, no placement was given, so the view wraps
			// its content instead of taking a fixed size.
			if (x == -1 && y == -1 && expressWidth == -1 && expressHeight == -1) {
				LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress      No param of x,y,width,height");
				lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
			lp.setMargins(x, y, -1, -1);
			View adView = pendingViews.get(param.getId());
			// The entry is removed even when it is null, so a second show for the same id fails
			// with "Msg view is null".
			pendingViews.remove(param.getId());
			if (adView != null) {
				LayoutInflater inflater = LayoutInflater.from(AdSdkManager.getManager().getApplication());
				// The inflated layout is the root added to the activity and tracked in
				// activeViews. The ad view sits inside its container at full width, centered.
				RelativeLayout layout = (RelativeLayout) inflater.inflate(LayoutRes.msgExpressLayout, null);
				FrameLayout frameLayout = (FrameLayout) layout.findViewById(IdRes.msgExpressContainer);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(-1, -1, -1, -1);
				frameLayout.setLayoutParams(layoutParams);
				FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				flp.gravity = Gravity.CENTER;
				frameLayout.addView(adView, flp);
				// The close icon is 18dp square at the top right with 3dp margins and closes the
				// view through closeMsgExpress. The ad-mark icon has the same size at the bottom
				// left.
				if (needCloseIcon) {
					ImageView close = new ImageView(AdSdkManager.getManager().getApplication());
					close.setImageResource(ResIdsB.closeIcon);
					close.setScaleType(ImageView.ScaleType.FIT_XY);
					FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 18), DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 18));
					lp2.topMargin = DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 3);
					lp2.rightMargin = DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 3);
					lp2.gravity = Gravity.TOP | Gravity.RIGHT;
					frameLayout.addView(close, lp2);
					close.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
							closeMsgExpress(param);
						}
					});
					ImageView ad = new ImageView(AdSdkManager.getManager().getApplication());
					ad.setImageResource(ResIdsB.adMarkIcon);
					ad.setScaleType(ImageView.ScaleType.FIT_XY);
					FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 18), DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 18));
					lps.topMargin = DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 3);
					lps.rightMargin = DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 3);
					lps.gravity = Gravity.BOTTOM | Gravity.LEFT;
					frameLayout.addView(ad, lps);
					needCloseIcon = false;
				}
				// addContentView places the layout over the activity's content using lp's size and
				// x/y margins. Success is then reported, and the layout is recorded so
				// closeMsgExpress can recycle it.
				adViewHost.getActivity().addContentView(layout, lp);
				param.openSuccess();
				activeViews.put(param.getId(), layout);
			} else {
				param.openFail("", "Msg view is null");
			}
		}
	}

	/**
	 * Wires a loaded banner express ad before render() is called. Render success places the
	 * rendered view in the host and records it in bannerViews, render failure fails the open, and
	 * choosing a dislike reason closes the banner.
	 */
	public final void bindExpressListener(final TTNativeExpressAd ad, final ADParam param, final AdViewHost adViewHost) {
		ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
			@Override
			public void onAdClicked(View view, int type) {
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdClicked ---  type = " + type);
				param.onClicked();
			}

			@Override
			public void onAdShow(View view, int type) {
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdShow ---  type = " + type);
				param.onADShow();
			}

			@Override
			public void onRenderFail(View view, String msg, int code) {
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderFail ---  code = " + code + "  msg = " + msg);
				param.openFail(String.valueOf(code), msg);
			}

			@Override
			public void onRenderSuccess(View view, float width, float height) {
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess ---  v = " + width + "  v1 = " + height);
				// A param closed while the ad was rendering is left as it is and the rendered view
				// is not shown.
				if (param.getStatus() == ADParam.ADItemStaus_Closed) {
					return;
				}
				Activity currentActivity = AdSdkManager.getManager().getCurrentActivity();
				LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      getCurrentActivity = " + currentActivity.toString() + " -- name:" + currentActivity.getClass().getName());
				// When the manager reports splash as enabled, the banner is failed instead of
				// placed.
				if (AdSdkManager.getManager().isSplashEnabled()) {
					param.openFail("", " current activity is changed");
					LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      onRenderSuccess , current activity is changed ");
					return;
				}
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
				// The rendered view gets IdRes.bannerExpressView as its id before it is placed.
				view.setId(IdRes.bannerExpressView);
				FrameLayout frameLayout = new FrameLayout(AdSdkManager.getManager().getCurrentActivity());
				if (adViewHost != null) {
					// In landscape, the view is wrapped in a FrameLayout at the bottom center
					// before it goes to the host. In portrait the host gets the bare view, and
					// without a host the view goes straight onto the current activity's content.
					if (SplashConfig.getInstance().getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
						frameLayout.addView(view, lp);
						adViewHost.addADView(frameLayout, "banner");
					} else {
						adViewHost.addADView(view, "banner");
					}
				} else {
					AdSdkManager.getManager().getCurrentActivity().addContentView(view, lp);
				}
				param.openSuccess();
				// bannerViews keeps the bare rendered view, which is what closeBanner recycles,
				// not the landscape wrapper.
				bannerViews.put(param.getId(), view);
			}
		});
		ad.setDislikeCallback(adViewHost.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
			@Override
			public void onShow() {
				param.onADShow();
			}

			@Override
			public void onSelected(int position, String value, boolean enforce) {
				// A dislike choice closes the banner: its view is recycled and the param is marked
				// closed.
				closeBanner(param);
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onSelected ---  value = " + value);
			}

			@Override
			public void onCancel() {
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
			}

		});
	}

	/**
	 * Shows the cached interstitial over the host activity. The entry stays in interstitialAds
	 * until closeInterstitial runs, from either the dislike callback or
	 * InterstitialInteractionListener.onAdDismiss. When the ad is missing or there is no activity,
	 * a single openFail carries the reason.
	 */
	public void showInterstitial(final ADParam param, final AdViewHost adViewHost)
	{
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      openIntersitial --- ");
		TTNativeExpressAd nativeExpressAd = interstitialAds.get(param.getId());
		String errorMsg = "";
		if(nativeExpressAd == null) {
			errorMsg = "expressAd is null";
		} else if(adViewHost == null || adViewHost.getActivity() == null) {
			errorMsg = "container is null or activity is null";
		} else {
			nativeExpressAd.showInteractionExpressAd(adViewHost.getActivity());
			MainHandler.postDelayed2(new Runnable() {
				@Override
				public void run() {
				}
			}, 5000);
			// The dislike handler is attached right after the show call. A dislike choice removes
			// the ad and marks the param closed.
			nativeExpressAd.setDislikeCallback(adViewHost.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
				@Override
				public void onShow() {
					param.onADShow();
				}

				@Override
				public void onSelected(int position, String value, boolean enforce) {
					closeInterstitial(param);
				}

				@Override
				public void onCancel() {
				}
			});
			return;
		}
		param.openFail("", errorMsg);
	}

	/**
	 * Drops the cached interstitial and marks the param closed. It is reached from the dislike
	 * choice and from the dismiss callback.
	 */
	public void closeInterstitial(final ADParam param)
	{
		interstitialAds.remove(param.getId());
		param.setStatusClosed();
	}

	/**
	 * Drops the cached rewarded video without changing the param's status.
	 */
	public void clearRewardVideo(final ADParam param)
	{
		rewardVideoAds.remove(param.getId());
	}

	public void markLoadSuccess(final ADParam param)
	{
		param.setStatusLoadSuccess();
	}

	/**
	 * Loads a rewarded video. The first call caches the screen size and calls itself again after
	 * 2000 ms, and that second call makes the request because loadCount is then 2. The no-argument
	 * Handler uses the calling thread's Looper, so the first call must run on a thread that has
	 * one.
	 */
	public void loadRewardVideo(final ADParam param) {
		loadCount++;
		if (loadCount == 1) {
			// the first request waits for the screen size and retries later
			initScreenSize();
			new Handler().postDelayed(new Runnable() {
				public void run() {
					loadRewardVideo(param);
				}
			}, 2000);
		} else {
			int myOrientation;
			// The orientation comes from SplashConfig's configured screen orientation, not from
			// the current Configuration as in loadSplash.
			if (SplashConfig.getInstance().getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				myOrientation = TTAdConstant.HORIZONTAL;
			} else {
				myOrientation = TTAdConstant.VERTICAL;
			}
			LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      myOrientation = " + myOrientation);
			// The trade id and sid travel to the SDK as JSON media extra. A JSONException is only
			// printed, and the slot is built with whatever keys were already added.
			JSONObject json = new JSONObject();
			try {
				json.put("tradeId", param.getTradeId());
				json.put("sid",param.getSid());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The slot asks for a 500x500 express view and an image at the cached screen size, and
			// it passes the Android ID as the user id.
			AdSlot adSlot = new AdSlot.Builder()
					.setCodeId(param.getCode())
					.setSupportDeepLink(true)
					.setExpressViewAcceptedSize(500, 500)
					.setImageAcceptedSize(screenWidth, screenHeight)
					.setUserID(Utils.get_androidid())
					.setMediaExtra(json.toString())
					.setOrientation(myOrientation)
					.build();
			TTAdManager adManager = TTAdSdk.getAdManager();

			TTAdNative adNative = adManager.createAdNative(AdSdkManager.getManager().getApplication());

			adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
				public void onRewardVideoAdLoad(final TTRewardVideoAd mttRewardVideoAd) {
					LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      loadVideo : onRdVideoVrLoad");
					if (mttRewardVideoAd != null && mttRewardVideoAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) mttRewardVideoAd.getMediaExtraInfo().get("request_id"))) {
						param.setExtraInfo("request_id", (String) mttRewardVideoAd.getMediaExtraInfo().get("request_id"));
					}
					param.onDataLoaded();
					// The ad is stored as soon as it loads, but the load-success status waits for
					// the cache callback that takes the ad as its argument.
					rewardVideoAds.put(param.getId(), mttRewardVideoAd);
					// On the play-again listener, either completion or a verified reward sets the
					// param's play-again status to true. The other callbacks only log or do
					// nothing.
					mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
						@Override
						public void onAdShow() {
							LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress"+"    PlayAgain  onVideo onAdShow");
							param.onADPlayAgainShow();
						}

						@Override
						public void onAdVideoBarClick() {
							LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress"+"    PlayAgain  onVideo onAdVideoBarClick");
							param.onADPlayAgainClick();
						}

						@Override
						public void onAdClose() {
						}

						@Override
						public void onVideoComplete() {
							LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress"+"    PlayAgain  onVideo onVideoComplete");
							param.setPlayAgainStatus(true);
						}

						@Override
						public void onVideoError() {

						}

						@Override
						public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
							LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress"+"    PlayAgain  onVideo onRewardVerify");
							if (rewardVerify) {
								param.setPlayAgainStatus(true);
							}
						}

						@Override
						public void onSkippedVideo() {
						}
					});

				}

				// This overload, which takes the ad as its argument, is the only place a rewarded
				// load is reported as successful. The no-argument overload below does nothing.
				public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {
					LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      loadVideo : onRdVideoCached有参数");
					param.setStatusLoadSuccess();
				}

				public void onError(int code, String message) {
					LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineExpress      loadVideo : onError" + message);
					param.setStatusLoadFail(String.valueOf(code), message);
				}

				@Override
				public void onRewardVideoCached() {
				}
			});
		}
	}

	/**
	 * Requests one interstitial express ad at an accepted size of 300x450. Load and render results
	 * arrive in InterstitialLoadListener, which stores the ad only once rendering succeeds.
	 */
	public void loadInterstitial(final ADParam param) {
		initScreenSize();
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      loadIntersitial ----------- " + screenWidth);
		AdSlot mAdSlot = new AdSlot.Builder()
				.setCodeId(param.getCode())
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(300, 450)
				.build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(AdSdkManager.getManager().getApplication());
		adNative.loadInteractionExpressAd(mAdSlot, new InterstitialLoadListener(this, param));
	}

	/**
	 * Loads a single banner express ad and renders it right away through bindExpressListener;
	 * banners have no separate show step. The width comes from the current activity's display, so
	 * AdSdkManager must have a current activity.
	 */
	public void loadBanner(final ADParam param, final AdViewHost adViewHost) {
		final Activity activity = AdSdkManager.getManager().getCurrentActivity();
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      openBanner --- " + param.getCode());
		if (adViewHost == null || adViewHost.getActivity() == null) {
			LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Banner open failed,adContainer is null");
			param.openFail("", "adContainer is null");
		} else {
			DisplayMetrics displayMetrics = AdSdkManager.getManager().getApplication().getResources().getDisplayMetrics();
			float scale = AdSdkManager.getManager().getApplication().getResources().getDisplayMetrics().density;
			int screenRotation = SplashConfig.getInstance().getScreenOrientation();
			int screenWidth;
			int targetHeight;
			// 获取设备的分辨率
			Point screenSize = new Point();
			activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
			LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress  screenSize.x" + screenSize.x);
			// Landscape uses 13/32 of the display width, for example 2400 * 13 / 32 = 975.
			// Portrait uses the full width.
			if (screenRotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				screenWidth = screenSize.x * 13 / 32;
				Math.round(screenSize.x / 6.4f / 2);
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      展示横屏banner");
			} else {
				LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      展示竖屏banner");
				screenWidth = screenSize.x;
				targetHeight = Math.round(screenWidth / 6.4f);
			}
			LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth1 = " + screenWidth);
			// The pixel width is divided by the density: 1080 at density 3.0 becomes 360, which is
			// passed with height 55 as the express view size.
			screenWidth = dpToPx(screenWidth);
			LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth2 = " + screenWidth);
			AdSlot mAdSlot = new AdSlot.Builder()
					.setCodeId(param.getCode())
					.setSupportDeepLink(true)
					.setAdCount(1)
					.setExpressViewAcceptedSize(screenWidth, 55)
					.setImageAcceptedSize(640, 100)
					.build();
			TTAdManager adManager = TTAdSdk.getAdManager();
			TTAdNative adNative = adManager.createAdNative(AdSdkManager.getManager().getApplication());
			adNative.loadBannerExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
				@Override
				public void onError(int code, String msg) {
					LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- onError  code = " + code + "   message = " + msg);
					param.openFail(String.valueOf(code), msg);
				}

				@Override
				public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
					LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- oonNativeExpressAdLoad ");
					if (ad != null && ad.size() != 0) {
						// When the manager reports splash as enabled, the loaded banner is failed
						// instead of rendered.
						if (AdSdkManager.getManager().isSplashEnabled()) {
							param.openFail("", " current activity is changed");
							LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      onNativeExpressAdLoad , current activity is changed ");
							return;
						}
						// Only the first ad in the list is used.
						TTNativeExpressAd ad1 = ad.get(0);
						if (ad1 != null && ad1.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad1.getMediaExtraInfo().get("request_id"))) {
							param.setExtraInfo("request_id", (String) ad1.getMediaExtraInfo().get("request_id"));
						}
						param.onDataLoaded();
						// A param closed while the load was in flight gets onDataLoaded but is
						// neither bound nor rendered.
						if (param.getStatus() != ADParam.ADItemStaus_Closed) {
							bindExpressListener(ad1, param, adViewHost);
							ad1.render();
						}
					} else {
						param.openFail("", "Data list is null");
					}
				}
			});
		}
	}

	/**
	 * Shows the cached rewarded video and settles the outcome when it closes. The close reports
	 * openSuccess only when rewardVerified is true, and either way it removes the cached ad and
	 * marks the param closed. When the ad is missing or there is no activity, the reason is only
	 * logged and the param is not notified.
	 */
	public void showRewardVideo(final ADParam param, AdViewHost adViewHost) {
		final TTRewardVideoAd mttRewardVideoAd = rewardVideoAds.get(param.getId());
		String errorMsg = "";
		if (mttRewardVideoAd == null) {
			errorMsg = "HeadlineExpress      openVideo : mttRewardVideoAd == null  请先加载广告";
		} else if (adViewHost == null || adViewHost.getActivity() == null) {
			errorMsg = "HeadlineExpress      adContainer is null or activity is null";
		} else {
			LogHelper2.debugTagged(HeadlineAdapter.TAG,"HeadlineExpress      openVideo : showRewardVideoAd");
			mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
						@Override
						public void onAdShow() {
							param.onADShow();
							LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Video : onAdShow");
							AdStatistics.reportAdShow(param.getParams());
						}

						@Override
						public void onAdVideoBarClick() {
							LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      type=" + mttRewardVideoAd.getInteractionType());
							// When the SDK reports interaction type 3, a short toast is shown
							// before the click is reported.
							if (mttRewardVideoAd.getInteractionType() == 3) {
								Toast.makeText(AdSdkManager.getManager().getApplication(), "正在跳转...", Toast.LENGTH_SHORT).show();
							}
							param.onClicked();
						}

						@Override
						public void onAdClose() {
							LogHelper2.debugLog(HeadlineAdapter.TAG,"HeadlineExpress      onVideo close");
							// rewardVerified is reset after a successful close so that the next
							// video starts unverified. On the failure branch it is left as it is.
							if (rewardVerified) {
								param.openSuccess();
								rewardVerified = false;
							} else {
								param.openFail("", "Video is not Reward");
							}
							rewardVideoAds.remove(param.getId());
							param.setStatusClosed();
						}

						@Override
						public void onVideoComplete() {
							// Finishing playback counts as verified here even if no reward
							// verification arrives.
							rewardVerified = true;
							LogHelper2.debugLog(HeadlineAdapter.TAG,"HeadlineExpress      onVideoComplete");
						}

						@Override
						public void onVideoError() {
							LogHelper2.debugLog(HeadlineAdapter.TAG,"HeadlineExpress      onVideoError");
						}

						@Override
						public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
							LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      rewardVerify=" + rewardVerify + ",rewardAmount=" + rewardAmount + ",rewardName=" + rewardName);
							// onADReward fires only when rewardVerify is true; the flag follows
							// the SDK's value.
							rewardVerified = rewardVerify;
							if (rewardVerify) {
								param.onADReward();
							}
						}

						@Override
						public void onSkippedVideo() {
							LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      Skip video");
							// Skipping before any reward was verified fails the open and shows a
							// toast.
							if (!rewardVerified) {
								param.openFail("", "Video skip");
								Toast.makeText(AdSdkManager.getManager().getApplication(), "视频跳过没有奖励哦", Toast.LENGTH_SHORT).show();
							}
						}
					});
			// The download listener only logs when a download pauses, fails or finishes. The other
			// download events are ignored.
			mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
				@Override
				public void onIdle() {

				}

				@Override
				public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

				}

				@Override
				public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
					LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      下载暂停");
				}

				@Override
				public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
					LogHelper2.debugLog(HeadlineAdapter.TAG,"HeadlineExpress  " + appName + "下载失败,路径=" + fileName);
				}

				@Override
				public void onDownloadFinished(long totalBytes, String fileName, String appName) {
					LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress    " + appName + "下载完成,路径=" + fileName);
				}

				@Override
				public void onInstalled(String fileName, String appName) {

				}
			});
			mttRewardVideoAd.showRewardVideoAd(adViewHost.getActivity());
			return;
		}
		LogHelper2.debugTagged(HeadlineAdapter.TAG, errorMsg);
	}

	/**
	 * Recycles the message layout recorded for this id, drops it from activeViews and marks the
	 * param closed.
	 */
	public void closeMsgExpress(final ADParam param)
	{
		LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineExpress      Msg CloseMsg");
		ViewUtils.recycleView(activeViews.get(param.getId()));
		activeViews.remove(param.getId());
		param.setStatusClosed();
	}

	/**
	 * Recycles the rendered banner view recorded for this id, drops it from bannerViews and marks
	 * the param closed.
	 */
	public void closeBanner(final ADParam param)
	{
		ViewUtils.recycleView(bannerViews.get(param.getId()));
		bannerViews.remove(param.getId());
		param.setStatusClosed();
		LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineExpress      loadBannerExpressAd --- closeBanner ");
	}
}
