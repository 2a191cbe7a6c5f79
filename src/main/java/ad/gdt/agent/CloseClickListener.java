/*
 * Handles a tap on the banner's close image by calling closeBannerAd on the shared binding with
 * this banner's ADParam.
 */
package ad.gdt.agent;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final BannerLoadListener loadListener;

    public CloseClickListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onClick(View v) {
        loadListener.binding.closeBannerAd(loadListener.adParam);
    }
}
