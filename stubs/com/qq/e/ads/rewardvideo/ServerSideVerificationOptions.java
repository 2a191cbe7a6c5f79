/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public final String userId;
    public final String customData;
    ServerSideVerificationOptions(String userId, String customData) { this.userId = userId; this.customData = customData; }

    public static class Builder {
        private String userId, customData;
        public Builder setUserId(String id) { userId = id; return this; }
        public Builder setCustomData(String data) { customData = data; return this; }
        public ServerSideVerificationOptions build() { return new ServerSideVerificationOptions(userId, customData); }
    }
}
