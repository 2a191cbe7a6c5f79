/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();
    void onNoAd(int code, String msg);
    void onAdClick();
    void onADExposed();
    void onADExposureFailed();
    void onAdClose();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
    void onLpClosed();
    void onAdFailed(int code, String msg);
}
