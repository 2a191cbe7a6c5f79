/*
 * Shows a GDT splash ad in the app's splash layer along two paths. openSplash handles a fresh
 * splash: it attaches a new layout and adds SplashConfig's view, then fetchSplash creates a
 * SplashAD that fetches and shows into the container. resumeSplash takes a SplashAD that already
 * exists and shows it once its container is laid out, scheduling a 6000 ms timeout. The listener,
 * timeout and tick logic all end in dismiss, which records closure and then calls release to
 * detach the layout, cancel the timeout and clear active. Events go to adParam when one is set,
 * otherwise to ADParam.splashTrack under adCode.
 */
package ad.gdt.agent;

import ad.sdk.manager.AdViewHost;
import ad.sdk.manager.AdSdkManager;
import app.core.util2.LogHelper2;
import ad.sdk.common.utils.view.ViewUtils;
import app.config.ad.SplashConfig;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;

public class GdtSplash {

    public static GdtSplash getInstance() {
        if(instance == null){
            new GdtSplash();
        }
        return instance;
    }

    public RelativeLayout adLayout;
    public TextView skipView;
    public ViewGroup container;
    /**
     * Assigned only by resumeSplash. While non-null, each event is routed through it instead of
     * the static tracking calls.
     */
    public ADParam adParam = null;
    public String adCode = "";
    /**
     * Set by openSplash and resumeSplash and cleared by release. It guards the timeout and CLOSE
     * tracking.
     */
    public boolean active = false;
    public static GdtSplash instance;
    public GdtSplash(){
        instance = this;
    }
    /**
     * Set true only in onADPresent and never reset, so later splashes can still see it as true.
     */
    public boolean presented = false;
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (active) {
                dismiss();
            }
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object.
     */
    public Handler handler = new Handler();
    public final void fetchSplash(Activity activity, ViewGroup adContainer, final String posId) {

        SplashAD splashAD = new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                LogHelper2.debug("ad-gdt", "GDTSplash   onADDismissed");
                dismiss();
            }

            @Override
            public void onNoAD(AdError error) {
                LogHelper2.debug("ad-gdt", "GDTSplash   LoadSplashADFail, eCode=" + error.getErrorCode() + ", errorMsg=" + error.getErrorMsg());
                // dismiss runs first, so with an adParam setStatusClosed is called before
                // setStatusLoadFail.
                dismiss();
                if (adParam != null) {
                    adParam.setStatusLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                } else {
                    ADParam.splashTrack("gdt", ADParam.EVENTStatus.LOADFAIL, adCode);
                }

            }

            @Override
            public void onADPresent() {
                LogHelper2.debug("ad-gdt", "GDTSplash   SplashADPresent");
                if (adParam != null) {
                    adParam.openSuccess();
                } else {
                    ADParam.splashTrack("gdt", ADParam.EVENTStatus.SHOW, adCode);
                }
                presented = true;
            }

            @Override
            public void onADClicked() {
                LogHelper2.debug("ad-gdt", "GDTSplash   SplashADClicked");
                if (adParam != null) {
                    adParam.onClicked();
                } else {
                    ADParam.splashTrack("gdt", ADParam.EVENTStatus.CLICKED, adCode);
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                LogHelper2.debug("ad-gdt", "GDTSplash   SplashADTick " + millisUntilFinished + "ms");
                // Rounds the remaining time to whole seconds. For example, 3400 ms gives
                // round(3.4) = 3, so the text starts with "3".
                skipView.setText(String.format("%d 点击跳过", Math.round(millisUntilFinished / 1000f)));
                // Can dismiss before the SDK does. At 400 ms, round(0.4) = 0 puts a 0 in the text,
                // and 400 % 1000 = 400 < 500, so dismiss runs.
                if (skipView.getText().toString().contains(String.valueOf(0)) && millisUntilFinished % 1000 < 500) {
                    LogHelper2.debugTagged("ad-gdt", "GDTSplash   End of countdown!");
                    dismiss();
                }
            }

            @Override
            public void onADExposure() {
                LogHelper2.debug("ad-gdt", "GDTSplash   SplashADExposure");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogHelper2.debug("ad-gdt", "GDTSplash   onADLoaded  l = " + expireTimestamp);
                if (adParam != null) {
                    adParam.onDataLoaded();
                } else {
                    ADParam.splashTrack("gdt", ADParam.EVENTStatus.LOADDATA, adCode);
                    // Without an adParam, LOADDATA and LOADSUCC are both tracked at the same
                    // moment.
                    ADParam.splashTrack("gdt", ADParam.EVENTStatus.LOADSUCC, adCode);
                }
            }
        }, 0);

        splashAD.fetchAndShowIn(adContainer);
    }

    /**
     * CLOSE is tracked only if the ad was presented and the splash is still active. This check
     * must come before release, because release clears active.
     */
    public void dismiss() {
        if (adParam != null) {
            adParam.setStatusClosed();
        }
        if (presented && active) {
            ADParam.splashTrack("gdt", ADParam.EVENTStatus.CLOSE, adCode);
        }
        release();
    }

    //开屏广告退出的时候做一个释放
    public void release() {
        ViewUtils.removeFromParent(adLayout);
        // Nulling adLayout makes resumeSplash skip its detach step the next time it runs.
        adLayout = null;

        if (handler != null) {
            // Cancels any pending 6000 ms timeout from resumeSplash, so a later run cannot dismiss
            // a newer splash.
            handler.removeCallbacks(timeoutRunnable);
        }
        active = false;
    }


    @SuppressLint("AllowAllHostnameVerifier")
    public void openSplash(final String code, String appId, String adParam) {
        LogHelper2.debug("ad-gdt", "GDTSplash   Open first splash");
        // This is the SplashConfig in this package, not the imported app.config.ad.SplashConfig
        // used for the placeholder view below.
        ad.gdt.agent.SplashConfig.init(appId);
        // active is set before the ids are checked. That means the failure branch's dismiss runs
        // while active is true.
        active = true;
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(code)) {
            adCode = code;
            adLayout = (RelativeLayout) AdSdkManager.getManager().getCurrentActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
            AdSdkManager.getManager().getAdLayout("splash").addView(adLayout, new ViewGroup.LayoutParams(-1, -1));
            container = adLayout.findViewById(R.id.splash_container);
            View view = SplashConfig.getInstance().createSplashView(AdSdkManager.getManager().getCurrentActivity(), false);
            if (view != null) {
                container.addView(view);
            }
            skipView = adLayout.findViewById(R.id.skip_view);
            // The skip view stays invisible, but onADTick still rewrites its text every tick.
            skipView.setVisibility(View.INVISIBLE);
            fetchSplash(AdSdkManager.getManager().getCurrentActivity(), container, code);
        } else {
            // With a missing id, the failure is reported to adParam if one is set, and dismiss
            // then releases the splash state.
            if (this.adParam != null) {
                this.adParam.openFail("", "appId or code is null");
                this.adParam.setStatusClosed();
            }
            dismiss();
        }
    }

    /**
     * Shows a SplashAD that was created elsewhere. Any earlier layout is detached and its adParam
     * closed before the new ones take their place.
     */
    public void resumeSplash(AdViewHost adContainer, SplashAD splashAD, ADParam param) {
        active = true;
        LogHelper2.debug("ad-gdt", "GDTSplash   Open awaken splash");
        if (adLayout != null) {
            ViewGroup parentView = (ViewGroup) adLayout.getParent();
            if (parentView != null) {
                parentView.removeView(adLayout);
            }
            if (adParam != null) {
                adParam.setStatusClosed();
            }
        }
        adParam = param;
        adLayout = (RelativeLayout) adContainer.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        // The layout is attached through the host's addADView under "splash" rather than through
        // AdSdkManager's layer.
        adContainer.addADView(adLayout, "splash");
        container = adLayout.findViewById(R.id.splash_container);
        skipView = adLayout.findViewById(R.id.skip_view);
        skipView.setVisibility(View.INVISIBLE);
        container.setVisibility(View.VISIBLE);
        // show the ad once the container has been laid out
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogHelper2.debug("ad-gdt", "AdContainer height = " + container.getHeight());
                splashAD.showAd(container);
                // The timeout dismisses the splash after 6000 ms if it is still active. release
                // cancels it when the ad ends earlier.
                handler.postDelayed(timeoutRunnable, 6000);
                // Removing the listener after its first call stops later layout passes from
                // showing the ad again or posting another timeout.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
