/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.nativ;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class NativeExpressAD extends LiteAbstractAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
        void onNoAD(AdError error);
    }

    private final Context context;
    final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * These settings are ignored here, while the SDK applies them to the ads it fetches.
     */
    public void setVideoOption(VideoOption option) {}
    public void setMinVideoDuration(int seconds) {}
    public void setMaxVideoDuration(int seconds) {}
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {}

    public void loadAD(int count) {
        MAIN.post(() -> {
            AdError error = slotError();
            if (error != null) { listener.onNoAD(error); return; }
            List<NativeExpressADView> list = new ArrayList<>();
            for (int i = 0; i < count; i++) list.add(new NativeExpressADView(context, this, new NativeUnifiedAD.Data(posId)));
            listener.onADLoaded(list);
        });
    }
}
