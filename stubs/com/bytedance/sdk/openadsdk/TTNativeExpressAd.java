/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/** An express ad: render() reports the placeholder view; attached it reports shown; a tap dismisses an interstitial. */
public class TTNativeExpressAd {
    /**
     * Both setter overloads store one listener. render() posts a fixed 600 by 300 success. Each
     * attach of the view reports onAdShow with type 2. showInteractionExpressAd wraps the view in
     * a dimmed full-screen frame, and a tap removes the frame; it calls onAdDismiss only when the
     * listener is an AdInteractionListener.
     */
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
    public interface ExpressVideoAdListener {
        void onVideoLoad();
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay();
        void onVideoAdPaused();
        void onVideoAdContinuePlay();
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete();
        void onClickRetry();
    }

    private final View view;
    private final Map<String, Object> extra;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(View view, Map<String, Object> extra) {
        this.view = view;
        this.extra = extra;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(v, 2); }
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }
    public void setExpressInteractionListener(AdInteractionListener l) { listener = l; }
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback c) { dislike = c; }
    public void setVideoAdListener(ExpressVideoAdListener l) {}
    public void setCanInterruptVideoPlay(boolean b) {}
    public void setDownloadListener(TTAppDownloadListener l) {}
    public Map<String, Object> getMediaExtraInfo() { return extra; }
    public int getInteractionType() { return 4; }

    public void render() {
        StandInAdNative.MAIN.post(() -> { if (listener != null) listener.onRenderSuccess(view, 600, 300); });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (activity == null) return;
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        frame.addView(view, new FrameLayout.LayoutParams(-1, 600, android.view.Gravity.CENTER));
        frame.setOnClickListener(v -> {
            ((ViewGroup) frame.getParent()).removeView(frame);
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
        activity.addContentView(frame, new FrameLayout.LayoutParams(-1, -1));
    }

    public void destroy() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
