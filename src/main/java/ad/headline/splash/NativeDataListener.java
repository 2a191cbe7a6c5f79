/*
 * Registration hook stored on a banner's native data. When invoked with a container and click
 * views, it registers them with the SDK ad for both click and creative-click handling, sending
 * events to a ClickListener.
 */
package ad.headline.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.brilavan.ad.nat.NativeData;

import java.util.List;

public class NativeDataListener implements NativeData.oO0OOoo0 {
    public final NativeBannerLoadListener loadListener;
    public final TTNativeAd ad;

    public NativeDataListener(NativeBannerLoadListener listener,TTNativeAd ad){
        this.loadListener = listener;
        this.ad = ad;
    }

    @Override
    public void oOOooOo(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams lp) {
        ad.registerViewForInteraction(container, clickViews, clickViews, new ClickListener(this));
    }
}
