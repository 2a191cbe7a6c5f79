/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The loader behind createAdNative: each load answers on the main thread with placeholder ads, or an error without a code id. */
class StandInAdNative implements TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    StandInAdNative(Context context) { this.context = context; }

    static View placeholder(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x99, 0x33, 0x33));
        return view;
    }

    static Map<String, Object> extra(AdSlot slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", "standin-" + slot.codeId);
        return map;
    }

    private interface Answer { void run(); }
    private interface Error { void on(int code, String msg); }

    private void answer(AdSlot slot, Error error, Answer ok) {
        MAIN.post(() -> {
            // Only a missing code id fails in this stub and nothing is fetched; Pangle loads over
            // the network and can also fail for lack of an ad or connection.
            if (slot == null || TextUtils.isEmpty(slot.codeId)) error.on(40006, "no code id"); else ok.run();
        });
    }

    private <T> List<T> many(AdSlot slot, java.util.function.IntFunction<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) list.add(make.apply(i));
        return list;
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener l) { loadSplashAd(slot, l, 3000); }
    /**
     * The timeout is ignored and onTimeout is never called in this stub, unlike Pangle, which
     * calls it when loading runs past the timeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeout) {
        answer(slot, l::onError, () -> l.onSplashAdLoad(new TTSplashAd(placeholder(context, "Pangle splash"), extra(slot))));
    }
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        answer(slot, l::onError, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(extra(slot));
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached();
            l.onRewardVideoCached(ad);
        });
    }
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        answer(slot, l::onError, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(extra(slot));
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ad);
        });
    }
    private void express(AdSlot slot, NativeExpressAdListener l, String title) {
        answer(slot, l::onError, () -> l.onNativeExpressAdLoad(many(slot, i -> new TTNativeExpressAd(placeholder(context, title), extra(slot)))));
    }
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l, "Pangle banner"); }
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l, "Pangle interstitial"); }
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l, "Pangle native"); }
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l, "Pangle draw"); }
    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        answer(slot, l::onError, () -> l.onFeedAdLoad(many(slot, i -> new TTFeedAd(context, extra(slot)))));
    }
    public void loadNativeAd(AdSlot slot, NativeAdListener l) {
        answer(slot, l::onError, () -> l.onNativeAdLoad(many(slot, i -> new TTNativeAd(context, extra(slot)))));
    }
}
