/*
 * Carries one bidding native ad until its outcome is known. oOOooOo sends the SDK a loss
 * notification. oOoOoo0 sends a win notification with the ad's own eCPM, and only then reports the
 * bean as loaded through the ADParam of the FeedAdLoadListener that created this callback.
 */
package ad.gdt.agent;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.brilavan.ad.common.ADParam;

import ad.nativeview.BannerNativeData;
import app.core.util2.LogHelper2;

public class BiddingCallback implements ADParam.oOoOoo0 {
    public final BannerNativeData bean;
    public final FeedAdLoadListener feedListener;
    public final NativeUnifiedADData data;

    public BiddingCallback(FeedAdLoadListener feedAdLoadListener, NativeUnifiedADData nativeUnifiedADData, BannerNativeData nativeBean) {
        this.feedListener = feedAdLoadListener;
        this.data = nativeUnifiedADData;
        this.bean = nativeBean;
    }

    @Override
    public void oOOooOo() {
        LogHelper2.debugTagged("ad-gdt", "msg bid onFail");
        this.data.sendLossNotification(1, 1, "");
    }

    @Override
    public void oOoOoo0() {
        LogHelper2.debugTagged("ad-gdt", "msg bid onWin");
        NativeUnifiedADData nativeUnifiedADData = this.data;
        nativeUnifiedADData.sendWinNotification(nativeUnifiedADData.getECPM());
        this.feedListener.adParam.setNativeDataLoadSuccess(this.bean);
    }
}
