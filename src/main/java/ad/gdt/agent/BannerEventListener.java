/*
 * Relays the ad SDK's events for one shown banner to that banner's ADParam. Clicks, exposure and
 * errors are forwarded, and status changes are only logged. BannerLoadListener attaches one of
 * these per banner after binding it, and the loadListener field is how this class reaches the
 * banner's adParam.
 */
package ad.gdt.agent;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import app.core.util2.LogHelper2;

public class BannerEventListener implements NativeADEventListener {
    public final BannerLoadListener loadListener;

    public BannerEventListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onADClicked() {
        loadListener.adParam.onClicked();
        LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent renderer banner click");
    }

    @Override
    public void onADExposed() {
        LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent renderer banner open success");
        loadListener.adParam.onADShow();
    }

    @Override
    public void onADStatusChanged() {
        LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent banner onADStatusChanged: ");
    }

    @Override
    public void onADError(AdError adError) {
        LogHelper2.debugLog("ad-gdt", "GDTNativeRendererAgent Banner open Error. errorCode:" + adError.getErrorCode() + ",  errorMsg:" + adError.getErrorMsg());
        // The integer error code is turned into a string by concatenation, so a code of 4011
        // arrives as "4011".
        loadListener.adParam.openFail("" + adError.getErrorCode(), adError.getErrorMsg());
    }
}
