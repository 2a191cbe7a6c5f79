/*
 * Shows a splash ad through the ad SDK in two modes. openSplash finds or inflates a splash root in
 * the current activity, shows a placeholder, initializes the SDK and requests an ad by code id.
 * openSplashWithAd takes an already loaded ad and an ADParam and inflates a fresh layout into the
 * given host. Both modes end in renderSplash, which puts the ad view into splashContainer and
 * routes its callbacks: with no adParam, events go to ADParam.splashTrack and teardown runs
 * through closeSplash; with one, events go to the param and teardown runs through removeRootView.
 * The loading, shown and finished flags are shared between these callbacks and runnables posted to
 * MainHandler.
 */
package ad.headline.splash;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.config.ad.SplashConfig;
import app.core.common.util.helper.LogHelper;
import app.core.util2.MainHandler;
import app.core.res.values.AppResources;

public class HeadlineSplashAd {

	/**
	 * Set by getInstance and also by every constructor call, so the most recently constructed
	 * object becomes the instance.
	 */
	private static HeadlineSplashAd instance = null;

	/**
	 * Null in openSplash mode and set in openSplashWithAd; every callback branches on it to pick
	 * splashTrack reporting or per-param callbacks.
	 */
	private ADParam adParam = null;

	private RelativeLayout rootLayout = null;
	public FrameLayout splashContainer;
	//判断是不是加载中
	public boolean loading = false;
	//广告id
	private String adId = "";

	//判断广告是否显示出来了
	private boolean shown = false;
	//跳过后置为true，倒计时结束时置为false
	private boolean finished = true;
	/**
	 * Maps an ADParam id to the layout added for it, so removeRootView can detach that layout even
	 * after rootLayout was replaced by a later call.
	 */
	private SparseArray<ViewGroup> rootViews = new SparseArray<ViewGroup>();
	// key是ADParam的id，记录被跳过的广告
	public SparseArray skipReasons = new SparseArray();

	public HeadlineSplashAd() {
		instance = this;
	}

	public static HeadlineSplashAd getInstance() {
		if (instance == null) {
			instance = new HeadlineSplashAd();
		}
		return instance;
	}

	//请求广告
	private void loadSplashAd2(String codeId,Activity mActivity) {
		//创建开屏广告请求参数AdSlot

		int orientation = mActivity.getResources().getConfiguration().orientation;//获取设备当前屏幕方向
		// In landscape this requests HORIZONTAL at 1920x1080; any other orientation gets VERTICAL
		// at 1080x1920.
		AdSlot.Builder builder = new AdSlot.Builder()
				.setAdLoadType(TTAdLoadType.LOAD)//标注此次的广告请求为实时加载
				.setCodeId(codeId)
				.setSupportDeepLink(true);
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			builder.setOrientation(TTAdConstant.HORIZONTAL)
					.setImageAcceptedSize(1920, 1080);

		} else {
			builder.setOrientation(TTAdConstant.VERTICAL)
					.setImageAcceptedSize(1080, 1920);
		}
		AdSlot adSlot = builder.build();
		//加载开屏广告，并设定超时时间为5000毫秒

			LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash \u5f00\u59cb\u8bf7\u6c42\u5f00\u5c4f\u5e7f\u544a");
			// A new native ad object is created for each request, from the activity passed in.
			TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
		//请求广告
		mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
			@Override
			@MainThread
			public void onError(int code, String message) {
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash message=" + message + ",code=" + code);
				// Load results are tracked here only in openSplash mode, where no ADParam exists
				// to receive them.
				if (adParam == null) {
					ADParam.splashTrack("headline", ADParam.EVENTStatus.LOADFAIL, adId);
				}
				// A failed load still removes the placeholder layout, so the app is not left
				// behind an empty splash.
				closeSplash();
			}

			@Override
			@MainThread
			public void onTimeout() {
				if (adParam == null) {
					ADParam.splashTrack("headline", ADParam.EVENTStatus.LOADFAIL, adId);
				}
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash \u5f00\u5c4f\u5e7f\u544a\u52a0\u8f7d\u8d85\u65f6");
				closeSplash();
			}

			@Override
			@MainThread
			public void onSplashAdLoad(TTSplashAd ad) {
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash \u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f" + ad.getInteractionType());
				if (adParam == null) {
					ADParam.splashTrack("headline", ADParam.EVENTStatus.LOADSUCC, adId);
				}
				renderSplash(ad);
			}
		}, 5000);
	}

	private void renderSplash(TTSplashAd ad) {
		// If closeSplash cleared rootLayout before the ad arrived, or the ad is null, the splash
		// is closed instead of rendered.
		if (ad == null || rootLayout == null) {
			LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash "
					+ "addSplashAD:" + (ad == null) + (rootLayout == null));
			closeSplash();
			return;
		}
		//获取SplashView
		View splashView = ad.getSplashView();
		// Removes the placeholder that openSplash added before the ad view goes in.
		splashContainer.removeAllViews();
		//把SplashView 添加到ViewGroup中
		splashContainer.addView(splashView);
		//设置SplashView的交互监听器
		ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
			@Override
			public void onAdClicked(View view, int type) {
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash "
						+ "onAdClicked");
				if (adParam != null) {
					adParam.onClicked();
					return;
				}
				ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED, adId);
			}

			@Override
			public void onAdShow(View view, int type) {
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash "
						+ "onAdShow");
				// closeSplash and removeRootView read this flag and call openSuccess during
				// teardown only when it is true.
				shown = true;
				if (adParam != null) {
					adParam.onADShow();
					// After 6 seconds the layout is removed if shown is still true and finished is
					// false; finished is set false only by onAdTimeOver and back to true only by
					// onAdSkip.
					MainHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (shown && !finished) {
								LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash "
										+ "\u95ea\u5c4f\u672a\u6b63\u5e38\u5173\u95ed");
								removeRootView(adParam);
							}
						}
					}, 6000L);
				} else {
					ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW, adId);
				}
			}

			@Override
			public void onAdSkip() {
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash "
						+ "onAdSkip");
				if (adParam != null) {
					adParam.openSuccess();
					// shown is cleared before removeRootView posts its runnable, so openSuccess is
					// not called a second time there.
					shown = false;
					removeRootView(adParam);
					skipReasons.put(adParam.getId(), "onAdSkip");
					finished = true;
				} else {
					closeSplash();
				}
			}

			@Override
			public void onAdTimeOver() {
				finished = false;
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash "
						+ "onAdTimeOver");
				if (adParam != null) {
					adParam.openSuccess();
					shown = false;
					removeRootView(adParam);
				} else {
					closeSplash();
				}
			}
		});
	}

	public void openSplash(String pLocation, String pAppId, String pAppKey) {
		LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash "
				+ "openSplash - id = "+pLocation + " appId = " + pAppId
				+ "  appKey = " + pAppKey);
		adId = pLocation;
		// Clearing adParam switches every callback of this request to splashTrack reporting and
		// closeSplash teardown.
		adParam = null;
		loading = true;
		shown = false;
		//先查找一下，如果有了就不要添加了

		rootLayout = (RelativeLayout) AdSdkManager.getManager().getCurrentActivity().findViewById(AppResources.IdRes.splashRoot);
		// A splash root already in the activity is reused; otherwise one is inflated and added
		// full-size to the "splash" ad layout.
		if (rootLayout == null) {
			rootLayout = (RelativeLayout) View.inflate(AdSdkManager.getManager().getCurrentActivity(), AppResources.LayoutRes.splashLayout, null);
			AdSdkManager.getManager().getAdLayout("splash").addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		splashContainer = rootLayout.findViewById(AppResources.IdRes.splashContainer);
		// Optional placeholder shown while the ad loads; renderSplash removes it.
		View splashView = SplashConfig.getInstance().createSplashView(AdSdkManager.getManager().getCurrentActivity(), false);
		if (splashView != null) {
			splashContainer.addView(splashView);
		}
		splashContainer.setVisibility(View.VISIBLE);
		// The empty listener makes the container consume taps, so they do not reach the views
		// beneath the splash.
		splashContainer.setOnClickListener(new View.OnClickListener() {//拦截下点击事件
			@Override
			public void onClick(View v) {
			}
		});
		rootLayout.setVisibility(View.VISIBLE);
		// The SDK is initialized with the app id before loadSplashAd2 creates the native ad
		// object.
		SdkInitializer.getInstance().init(pAppId);
		LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash HeadLineSplashActivity00000000000");
		loadSplashAd2(pLocation, AdSdkManager.getManager().getCurrentActivity());
	}

	public void closeSplash() {
		// Posted to the main thread so any callback can call it. If an adParam is set, it gets
		// openSuccess only when shown is true and is then marked closed.
		MainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (rootLayout != null) {
					ViewGroup parent = (ViewGroup) rootLayout.getParent();
					if (parent != null) {
						parent.removeView(rootLayout);
					}
					rootLayout = null;
				}
				loading = false;
				if (adParam != null) {
					if (shown) {
						adParam.openSuccess();
					}
					adParam.setStatusClosed();
				}
				shown = false;
			}
		});

	}

	public void openSplashWithAd(AdViewHost host, TTSplashAd ad, ADParam param) {
		// A previous splash is detached and its param closed before the new layout and param
		// replace them.
		if (rootLayout != null) {
			ViewGroup parent = (ViewGroup) rootLayout.getParent();
			if (parent != null) {
				parent.removeView(rootLayout);
			}
			rootLayout = null;
			if (adParam != null) {
				adParam.setStatusClosed();
			}
		}
		loading = true;
		LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash openSplash - ad&param");
		adParam = param;
		shown = false;
		// Inflated with the application context and attached through the host rather than the
		// current activity's ad layout.
		rootLayout = (RelativeLayout) View.inflate(AdSdkManager.getManager().getApplication(), AppResources.LayoutRes.splashLayout, null);
		host.addADView(rootLayout, "splash");
		splashContainer = rootLayout.findViewById(AppResources.IdRes.splashContainer);
		rootLayout.setVisibility(View.VISIBLE);
		splashContainer.setVisibility(View.VISIBLE);
		// Keyed by param id so that removeRootView can find this layout later.
		rootViews.put(adParam.getId(), rootLayout);
		renderSplash(ad);
	}

	public void removeRootView(final ADParam param) {
		MainHandler.post(new Runnable() {
			@Override
			public void run() {
				// If no layout is stored for this id, loading is still cleared and the param is
				// still marked closed.
				ViewGroup mRootView = rootViews.get(param.getId());
				LogHelper.debug(HeadlineAdapter.TAG,"HeadlineSplash mRootView\u4e3a\u7a7a" + (mRootView == null));
				if (mRootView != null) {
					ViewGroup parent = (ViewGroup) mRootView.getParent();
					if (parent != null) {
						parent.removeView(mRootView);
					}
					rootViews.remove(param.getId());
				}
				loading = false;
				if (param != null) {
					if (shown) {
						param.openSuccess();
					}
					param.setStatusClosed();
				}
				shown = false;
			}
		});
	}
}
