/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

/** The "not interested" dialog: showing it answers at once as if the user picked the first reason. */
public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }

    private DislikeInteractionCallback callback;
    public void setDislikeInteractionCallback(DislikeInteractionCallback c) { callback = c; }
    public void showDislikeDialog() {
        if (callback == null) return;
        callback.onShow();
        // No dialog is shown here; Pangle waits for the user's pick.
        callback.onSelected(0, "Not interested", false);
    }
}
