/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;

/** An express ad view: render() draws a placeholder and reports success to its ad's listener. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD ad;
    private final NativeUnifiedADData data;

    NativeExpressADView(Context context, NativeExpressAD ad, NativeUnifiedADData data) {
        super(context);
        this.ad = ad;
        this.data = data;
    }

    public void render() {
        removeAllViews();
        addView(LiteAbstractAD.placeholder(getContext(), data.getTitle()), -1, -1);
        ad.listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reported on every attach here, even before render, while the SDK reports exposure once
        // the ad is seen.
        ad.listener.onADExposure(this);
    }

    public void setMediaListener(NativeExpressMediaListener listener) {}
    public void preloadVideo() {}
    public void destroy() { removeAllViews(); }
    public NativeUnifiedADData getBoundData() { return data; }
}
