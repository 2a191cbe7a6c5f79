/*
 * A static-only holder whose init calls AssetUrlRules.obtain() and discards the result.
 */
package app.config.holder;

import app.config.codec.AssetUrlRules;

/** Loads the bundled asset-name rules once, before the core resolves asset names through them. */
public final class ConfigHolder {

    private ConfigHolder() {
    }

    public static void init() {
        AssetUrlRules.obtain();
    }
}
