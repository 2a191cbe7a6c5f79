/*
 * Register listener for a native banner: when the banner view is bound, it registers the container
 * and views with the SDK ad, using the same list as both click and creative views, and routes the
 * events to BannerInteractionListener.
 */
package ad.headline.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.brilavan.ad.nat.NativeData;

import java.util.List;

public class NativeBannerRenderCallback implements NativeData.oO0OOoo0 {
    public final FeedBannerAdListener outer;
    public final TTNativeAd ad;

    public NativeBannerRenderCallback(FeedBannerAdListener feedBannerAdListener, TTNativeAd ad) {
        this.outer = feedBannerAdListener;
        this.ad = ad;
    }

    @Override
    public void oOOooOo(ViewGroup adContainer, List<View> creativeViewList, FrameLayout.LayoutParams params) {
        ad.registerViewForInteraction(adContainer, creativeViewList, creativeViewList, new BannerInteractionListener(this));
    }
}
