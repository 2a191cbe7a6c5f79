/* Stand-in for the Baidu content (CPU) SDK, which no registry serves: a feed request's settings. */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class CPUAdRequest {
    public final int downloadAppConfirmPolicy;
    public final String customUserId;
    public final int listScene;
    public final String keyWords;
    public final CpuLpFontSize lpFontSize;
    public final Map<String, String> extras;

    private CPUAdRequest(Builder b) {
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
        customUserId = b.customUserId;
        listScene = b.listScene;
        keyWords = b.keyWords;
        lpFontSize = b.lpFontSize;
        extras = new HashMap<>(b.extras);
    }

    public static final class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private int listScene;
        private String keyWords;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) { downloadAppConfirmPolicy = policy; return this; }

        public Builder setCustomUserId(String id) { customUserId = id; return this; }

        public Builder setListScene(int scene) { listScene = scene; return this; }

        public Builder setKeyWords(String words) { keyWords = words; return this; }

        public Builder setLpFontSize(CpuLpFontSize size) { lpFontSize = size; return this; }

        public Builder addExtra(String key, String value) { extras.put(key, value); return this; }

        public CPUAdRequest build() { return new CPUAdRequest(this); }
    }
}
