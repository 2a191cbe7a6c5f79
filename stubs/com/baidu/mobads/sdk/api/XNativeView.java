/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** A feed ad's video view: render() shows the placeholder in its place. */
public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;

    public XNativeView(Context context) { super(context); }

    public void setNativeItem(NativeResponse item) { this.item = item; }
    public void setNativeVideoListener(INativeVideoListener l) { listener = l; }
    public void setVideoMute(boolean mute) {}
    public void setShowProgress(boolean show) {}
    public void setProgressBarColor(int color) {}
    public void setProgressBackgroundColor(int color) {}
    public void setProgressHeightInDp(int dp) {}

    public void render() {
        removeAllViews();
        addView(StandInAd.placeholder(getContext(), item == null ? "" : item.getTitle()), -1, -1);
        if (listener != null) listener.onRenderingStart();
    }
}
