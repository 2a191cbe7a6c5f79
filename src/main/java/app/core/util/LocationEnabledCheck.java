/*
 * Treats location as enabled when the device location mode equals 1 or forceEnabled is set; the
 * constructor stores the context and clears forceEnabled.
 */
package app.core.util;

import android.content.Context;

public final class LocationEnabledCheck extends CheckChain {
    public Context context;

    public boolean forceEnabled = false;
    @Override
    public final boolean isLocationEnabled() {
        return (DeviceInfo.getLocationMode(context) == 1) || forceEnabled;
    }

    public LocationEnabledCheck(Context context) {
        this.context = context;
        this.forceEnabled = false;
    }


}
