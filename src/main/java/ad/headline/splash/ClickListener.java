/*
 * Forwards interaction events from a registered SDK native banner to the ADParam, reached through
 * its NativeDataListener and that listener's NativeBannerLoadListener. A show is reported as
 * openSuccess followed by onADShow.
 */
package ad.headline.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;

import app.core.util2.LogHelper2;

public class ClickListener implements TTNativeAd.AdInteractionListener {
    public final NativeDataListener dataListener;

    public ClickListener(NativeDataListener dataListener){
        this.dataListener = dataListener;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd adToutiao) {
        // Both click callbacks report the same onClicked, so the param cannot tell a creative
        // click from a normal one.
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Native banner clicked 1");
        dataListener.loadListener.param.onClicked();
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd adToutiao) {

        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Native banner clicked 1");
        dataListener.loadListener.param.onClicked();
    }

    @Override
    public void onAdShow(TTNativeAd adToutiao) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNative " + " Native banner open");
        dataListener.loadListener.param.openSuccess();
        dataListener.loadListener.param.onADShow();
    }
}
