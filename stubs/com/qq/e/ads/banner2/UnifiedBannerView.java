/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

/** A banner view: loadAD fills it with a placeholder and tells its listener; exposure follows when it is attached. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extra = new HashMap<>();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        extra.put("request_id", "standin-" + posId);
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) { listener.onNoAD(new AdError(4001, "no posId")); return; }
            removeAllViews();
            addView(LiteAbstractAD.placeholder(getContext(), "GDT banner"), -1, -1);
            listener.onADReceive();
            // Already on screen: the banner's ad is seen now.
            if (isAttachedToWindow()) listener.onADExposure();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) listener.onADExposure();
    }

    public void destroy() { removeAllViews(); }
    /**
     * Always 100 in this stub, whereas the SDK reports the loaded ad's own eCPM.
     */
    public int getECPM() { return 100; }
    public Map<String, Object> getExtraInfo() { return extra; }
    /**
     * Win and loss notices are dropped here, while the SDK reports them for bidding.
     */
    public void sendWinNotification(int price) {}
    public void sendLossNotification(int price, int reason, String winner) {}
}
