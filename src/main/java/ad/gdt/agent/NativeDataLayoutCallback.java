/*
 * Receives the view group and click views for a loaded bean and passes them to
 * LayoutBinding5.bindNativeView through renderNativeAd. It uses the binding and the ADParam of the
 * FeedAdLoadListener that created it. A group that does not yet have a parent is retried once, 200
 * ms later, through RetryLayoutTask.
 */
package ad.gdt.agent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.brilavan.ad.nat.NativeData;

import java.util.List;

import ad.nativeview.BannerNativeData;

public class NativeDataLayoutCallback implements NativeData.oO0OOoo0 {

    public final FeedAdLoadListener feedListener;
    public final NativeUnifiedADData data;
    public final BannerNativeData bean;

    public NativeDataLayoutCallback(FeedAdLoadListener feedAdLoadListener, NativeUnifiedADData nativeUnifiedADData, BannerNativeData nativeBean) {
        this.feedListener = feedAdLoadListener;
        this.data = nativeUnifiedADData;
        this.bean = nativeBean;
    }

    @Override
    public void oOOooOo(ViewGroup group, List<View> clickableView, FrameLayout.LayoutParams params) {
        // A group without a parent is not bound now; the retry is posted to the group's own
        // message queue.
        if (((ViewGroup) group.getParent()) == null) {
            group.postDelayed(new RetryLayoutTask(this, group, clickableView), 200L);
            return;
        }
        FeedAdLoadListener feedAdLoadListener = this.feedListener;
        LayoutBinding5.renderNativeAd(feedAdLoadListener.binding, group, clickableView, this.data, feedAdLoadListener.adParam, this.bean);
    }
}
