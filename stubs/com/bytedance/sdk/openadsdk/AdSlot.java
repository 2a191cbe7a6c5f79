/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int adCount = 1;
    int orientation = TTAdConstant.VERTICAL;
    String userId, mediaExtra;

    public String getCodeId() { return codeId; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();
        public Builder setCodeId(String id) { slot.codeId = id; return this; }
        /**
         * Setters that store nothing, like this one, drop their value here; Pangle's AdSlot keeps
         * it for the request.
         */
        public Builder setSupportDeepLink(boolean b) { return this; }
        public Builder setAdCount(int n) { slot.adCount = n; return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { return this; }
        public Builder setUserID(String id) { slot.userId = id; return this; }
        public Builder setMediaExtra(String extra) { slot.mediaExtra = extra; return this; }
        public Builder setOrientation(int o) { slot.orientation = o; return this; }
        public Builder setNativeAdType(int type) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public AdSlot build() { return slot; }
    }
}
