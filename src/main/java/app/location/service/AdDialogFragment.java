/*
 * Wraps an Android Location as an AMapLocation by passing it to the SDK class's constructor.
 */
package app.location.service;

import android.location.Location;

import com.amap.api.location.AMapLocation;

/** The location that a LocationListener receives: the served AMap location SDK's result. */
public class AdDialogFragment extends AMapLocation {

    public AdDialogFragment(Location location) {
        super(location);
    }
}
