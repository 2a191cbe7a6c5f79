/*
 * Shows one Kuaishou splash ad taken from SplashAgent and reports its life either to an ad param
 * or to the splash track. onCreate takes the ad out of SplashAgent.currentSplashAd and clears that
 * slot, so this activity never shows the same loaded splash twice; with no ad it reports a failure
 * and closes at once. The listener's start, click, error, skip and end callbacks each map to a
 * param call or a track event. Every way out goes through end, which reports the close only once
 * and finishes the activity.
 */
package com.brilavan.ad.ADAgents;

import android.app.Activity;
import android.os.Bundle;

import com.brilavan.ad.common.ADParam;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.sdk.manager.AdSdkManager;
import app.kuaishou.ads.SplashAgent;

/**
 * Shows the Kuaishou splash that SplashAgent hands over (SplashAgent.currentSplashAd) full screen.
 * Its events go to the ad's param (the "adParamId" extra), or to the splash track under
 * SplashAgent.positionCode when the splash was opened without one. The splash's end closes it.
 */
public class KSSplashActivity extends Activity {
    private ADParam param;
    /**
     * Set by end so that a second way out, such as an end after a skip, reports no second close.
     */
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("adParamId")) {
            param = AdSdkManager.getManager().getParamById(getIntent().getIntExtra("adParamId", 0));
        }
        KsSplashScreenAd ad = SplashAgent.currentSplashAd;
        SplashAgent.currentSplashAd = null;
        if (ad == null) {
            // Without a param, a missing ad shows up only as the CLOSE track event that end sends.
            if (param != null) param.openFail("", "ksSplashScreenAd is null");
            end();
            return;
        }
        setContentView(ad.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (param != null) param.onClicked(); else track(ADParam.EVENTStatus.CLICKED);
            }

            @Override
            public void onAdShowError(int code, String msg) {
                if (param != null) param.openFail("" + code, msg);
                end();
            }

            @Override
            public void onAdShowEnd() {
                end();
            }

            @Override
            public void onAdShowStart() {
                if (param != null) {
                    param.openSuccess();
                    param.onADShow();
                } else {
                    track(ADParam.EVENTStatus.SHOW);
                }
            }

            @Override
            public void onSkippedAd() {
                end();
            }
        }));
    }

    private static void track(ADParam.EVENTStatus status) {
        ADParam.splashTrack("kuaishou", status, SplashAgent.positionCode);
    }

    private void end() {
        // Both onAdShowEnd and onSkippedAd may arrive for one splash, and an open failure is
        // followed by end; the flag keeps the close report and finish to one call.
        if (ended) return;
        ended = true;
        if (param != null) param.setStatusClosed(); else track(ADParam.EVENTStatus.CLOSE);
        finish();
    }
}
