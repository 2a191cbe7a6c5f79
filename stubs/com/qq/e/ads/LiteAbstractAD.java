/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import com.qq.e.comm.util.AdError;

/** Base of the GDT ad objects: the placeholder's steps, its view and its extra info. */
public abstract class LiteAbstractAD {
    /**
     * Each ad bids a fixed 100, drops win and loss notices, and builds its request_id from the
     * slot id. showOver sets hasShown even when no activity is given and nothing appears.
     */
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String posId;
    private final Map<String, Object> extra = new HashMap<>();
    private boolean shown;
    private View overlay;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
        extra.put("request_id", "standin-" + posId);
    }

    /** No slot id: the error the SDK gives for a bad placement. */
    protected AdError slotError() { return TextUtils.isEmpty(posId) ? new AdError(4001, "no posId") : null; }

    public static View placeholder(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        return view;
    }

    /** Shows the placeholder over the activity; a tap on it runs onTap (the user closes the ad). */
    protected void showOver(Activity activity, String title, Runnable onTap) {
        shown = true;
        if (activity == null) return;
        overlay = placeholder(activity, title);
        if (onTap != null) overlay.setOnClickListener(v -> onTap.run());
        activity.addContentView(overlay, new FrameLayout.LayoutParams(-1, -1));
    }

    protected void removeOverlay() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    public boolean hasShown() { return shown; }
    public int getECPM() { return 100; }
    public Map<String, Object> getExtraInfo() { return extra; }
    public void sendWinNotification(int price) {}
    public void sendLossNotification(int price, int reason, String winner) {}
}
