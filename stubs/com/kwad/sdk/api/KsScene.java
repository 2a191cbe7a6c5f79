/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import java.util.Map;

/**
 * posId and adNum drive KsLoadManager, while width and orientation are dropped.
 */
public class KsScene {
    final long posId;
    int adNum = 1;
    Map<String, String> rewardExtra;

    KsScene(long posId) { this.posId = posId; }

    public long getPosId() { return posId; }

    public static class Builder {
        private final KsScene scene;
        public Builder(long posId) { scene = new KsScene(posId); }
        public Builder adNum(int n) { scene.adNum = n; return this; }
        public Builder width(int w) { return this; }
        public Builder screenOrientation(int o) { return this; }
        public Builder rewardCallbackExtraData(Map<String, String> data) { scene.rewardExtra = data; return this; }
        public KsScene build() { return scene; }
    }
}
