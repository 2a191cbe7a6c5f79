/*
 * Keeps one lazily built ADConfig, reached through the SingletonBase instance.
 */
package ad.sdk.manager;

import android.content.Context;

import com.brilavan.core.kinetic.config.ADConfig;

import java.util.HashMap;

import app.core.base.SingletonBase;

public class AdConfigHolder extends SingletonBase {
    public ADConfig config;

    public AdConfigHolder() {
        new HashMap<>();
        this.config = null;
    }

    public static AdConfigHolder shared() {
        return (AdConfigHolder) getInstance(AdConfigHolder.class);
    }

    /**
     * The first call builds the config from the given context and caches it; later calls return
     * the cached one and ignore their context.
     */
    public ADConfig getConfig(Context context) {
        if (this.config == null)
            this.config = ADConfig.o0OoOOO0(context);
        return this.config;
    }
}
