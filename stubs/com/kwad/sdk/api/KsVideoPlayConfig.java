/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

/**
 * Builder settings are ignored, and build gives an empty config.
 */
public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean b) { return this; }
        public Builder videoSoundEnable(boolean b) { return this; }
        public KsVideoPlayConfig build() { return new KsVideoPlayConfig(); }
    }
}
