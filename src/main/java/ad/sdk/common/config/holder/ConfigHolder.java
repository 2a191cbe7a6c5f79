/*
 * One eagerly built singleton holds the switch, and callers read it through getInstance().
 */
package ad.sdk.common.config.holder;

/** The ad layer's switches: whether a close request may close a shown interstitial. */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    /**
     * Starts true, and it is public, so any code may flip it.
     */
    public boolean closeEnabled = true;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }
}
