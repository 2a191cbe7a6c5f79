/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setAutoPlayMuted(boolean b) { return this; }
        public Builder setDetailPageMuted(boolean b) { return this; }
        public Builder setNeedCoverImage(boolean b) { return this; }
        public Builder setNeedProgressBar(boolean b) { return this; }
        public Builder setEnableDetailPage(boolean b) { return this; }
        public Builder setEnableUserControl(boolean b) { return this; }
        /**
         * Every setting is dropped and build returns an empty option, while the SDK keeps what was
         * set.
         */
        public VideoOption build() { return new VideoOption(); }
    }
}
