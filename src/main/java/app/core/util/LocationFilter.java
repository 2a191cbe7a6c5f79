/*
 * Filters a stream of location updates with two independent checks whose state lives in the public
 * fields. filterJump compares each sample with the last kept one and returns that older sample
 * when the new one is farther away than a speed and accuracy bound allows. chooseBestFix chooses
 * between the stored fix and an incoming one by call timing, provider, source and accuracy. It
 * holds a good fix against poor updates for up to 30 seconds before giving way. applyLocationType
 * rewrites the fix type of a fix that is being held.
 */
package app.core.util;

import android.location.LocationManager;
import android.text.TextUtils;
import app.location.service.LocationSample;

public final class LocationFilter {
    public LocationFix lastFix = null;
    public long lastGpsTime = 0;
    public long firstPendingTime = 0;
    public int lastFixType = 0;
    public long lastUpdateTime = 0;
    public LocationSample lastLocation = null;
    public long lastFilterTime = 0;

    /**
     * Leaves lastFixType, lastUpdateTime and filterEnabled as they are.
     */
    public final void reset() {
        lastFix = null;
        lastGpsTime = 0;
        firstPendingTime = 0;
        lastLocation = null;
        lastFilterTime = 0;
    }

    /**
     * Changes the fix in place and returns the same object; invalid fixes pass through untouched.
     */
    public final LocationFix applyLocationType(LocationFix fix) {
        if (LocationUtils.isValidFix(fix)) {
            if (filterEnabled && TimeUtils.isRecent(fix.getTime())) {
                if (fix.getFixType() == 5 || fix.getFixType() == 6) {
                    fix.setFixType(4);
                }
            } else {
                // Fixes that are not recent, or any fix while filtering is off, take the type
                // recorded by chooseBestFix.
                fix.setFixType(lastFixType);
            }
        }

        return fix;
    }

    public boolean filterEnabled = true;

    public final void setFilterEnabled(boolean enabled) {
        this.filterEnabled = enabled;
    }

    // Keeps the previous GPS sample when the new one lies farther away than speed and accuracy allow.
    public final LocationSample filterJump(LocationSample location) {
        if (!LocationUtils.isValidLocation(location)) {
            return location;
        }
        // A call more than 5 s after the previous one accepts the sample without storing it in
        // lastLocation.
        if (LocationUtils.currentTimeMillis() - lastFilterTime > 5000) {
            lastFilterTime = LocationUtils.currentTimeMillis();
            return location;
        }

        lastFilterTime = LocationUtils.currentTimeMillis();

        if (lastLocation == null) {
            lastLocation = location;
            return location;
        }

        // The jump test runs only when the kept sample has fix type 1 or came from the gps
        // provider.
        if (1 != lastLocation.getFixType() && !"gps".equalsIgnoreCase(lastLocation.getProvider())) {
            lastLocation = location;
            return location;
        }

        if (lastLocation.getAltitude() == location.getAltitude() && lastLocation.getLongitude() == location.getLongitude()) {
            lastLocation = location;
            return location;
        }

        long deltaTime = Math.abs(location.getTime() - lastLocation.getTime());
        if (30000 < deltaTime) {
            lastLocation = location;
            return location;
        }

        // With speeds 10 and 10, deltaTime 2000 and accuracies 5 and 5, the bound is 20 + 20 +
        // 3000 = 3040.
        float maxDistance = (lastLocation.getSpeed() + location.getSpeed()) * deltaTime / 2000 + 2 * (lastLocation.getAccuracy() + location.getAccuracy()) + 3000;

        float distance = LocationUtils.distanceBetween(location, lastLocation);
        if (distance > maxDistance) {
            return lastLocation;
        }

        lastLocation = location;
        return location;
    }

    public final LocationFix chooseBestFix(LocationFix updateFix) {
        long now = LocationUtils.currentTimeMillis();
        // After more than 30 s without a call the update is taken as is, and lastGpsTime keeps its
        // old value.
        if ((now - lastUpdateTime) > 1000 * 30) {
            lastFix = updateFix;
            lastUpdateTime = LocationUtils.currentTimeMillis();
            return lastFix;
        }

        lastUpdateTime = LocationUtils.currentTimeMillis();

        if (!LocationUtils.isValidFix(lastFix) || !LocationUtils.isValidFix(updateFix)) {
            lastFix = updateFix;
            lastGpsTime = LocationUtils.currentTimeMillis();
            return lastFix;
        }

        // A same-time update with accuracy under 300 is returned without replacing lastFix.
        if (updateFix.getTime() == lastFix.getTime()) {
            if (updateFix.getAccuracy() < 300) {
                return updateFix;
            }
        }

        if (updateFix.getProvider().equals(LocationManager.GPS_PROVIDER)) {
            lastFix = updateFix;
            lastGpsTime = LocationUtils.currentTimeMillis();
            return updateFix;
        }

        if (updateFix.getSource() != lastFix.getSource()) {
            lastFix = updateFix;
            lastGpsTime = LocationUtils.currentTimeMillis();
            return updateFix;
        }

        if (!updateFix.getSourceId().equals(lastFix.getSourceId())) {
            if (!TextUtils.isEmpty(updateFix.getSourceId())) {
                lastFix = updateFix;
                lastGpsTime = LocationUtils.currentTimeMillis();
                return updateFix;
            }
        }

        // Recorded before the accuracy comparison, so a fix held below gets this update's type
        // when applyLocationType overwrites it.
        lastFixType = updateFix.getFixType();

        float distance = LocationUtils.distanceBetween(updateFix, lastFix); //distance between two location
        float lastFixAccuracy = lastFix.getAccuracy();
        float updateFixAccuracy = updateFix.getAccuracy();
        float accuracyDiff = updateFixAccuracy - lastFixAccuracy;

        long now1 = LocationUtils.currentTimeMillis();
        long timeSinceGps = now1 - lastGpsTime;

        // Accuracy up to 100 counts as good and above 299 as poor. For example, last 50 and update
        // 400 starts the pending timer and keeps the last fix. Last 150 and update 400 sets
        // neither flag and falls through.
        boolean lowToInValid = (lastFixAccuracy <= 100 && updateFixAccuracy > 299);
        boolean inValidToInvalid = (lastFixAccuracy > 299 && updateFixAccuracy > 299);

        if (lowToInValid || inValidToInvalid ) {
            if (firstPendingTime == 0) {
                firstPendingTime = now1;
                lastFix = lastFix;
                applyLocationType(lastFix);
                return lastFix;
            } else if (now1 - firstPendingTime > 30000) {
                firstPendingTime = 0;
                lastFix = updateFix;
                lastGpsTime = now1;
                return updateFix;
            } else {
                lastFix = lastFix;
                applyLocationType(lastFix);
                return lastFix;
            }
        }

        // A poor stored fix gives way at once to an update better than 100.
        if (updateFixAccuracy < 100 && lastFixAccuracy > 299) {
            firstPendingTime = 0;
            lastFix = updateFix;
            lastGpsTime = now1;
            return updateFix;
        }

        if (updateFixAccuracy <= 299) {
            firstPendingTime = 0;
        }

        // Static case: the fix moved between 0.1 and 10 m. With last 700 and update 200, the
        // difference is -500 and the ratio 3.5, so the update is taken.
        if (distance < 10 && distance > 0.1 && updateFixAccuracy > 5) {
            // static case
            if (accuracyDiff < -300) {
                if (lastFixAccuracy / updateFixAccuracy < 2) {
                    // keep the last fix if updateFixAccuracy is not high enough
                    lastFix = lastFix;
                    applyLocationType(lastFix);
                    return lastFix;
                } else {
                    // when accuracy is high enough
                    lastFix = updateFix;
                    lastGpsTime = now1;
                    return updateFix;
                }
            } else {
                lastFix = lastFix;
                applyLocationType(lastFix);
                return lastFix;
            }
        } else {            //moving;
            // For example, last 150 and update 460 over 50 m differ by 310. The last fix is then
            // kept until 30 s have passed since a fix was last accepted.
            if (accuracyDiff < 300) {
                lastFix = updateFix;
                lastGpsTime = LocationUtils.currentTimeMillis();
                return updateFix;
            } else {
                if (timeSinceGps < 30000) {
                    lastFix = lastFix;
                    applyLocationType(lastFix);
                    return lastFix;
                } else {
                    lastFix = updateFix;
                    lastGpsTime = LocationUtils.currentTimeMillis();
                    return updateFix;
                }
            }
        }
    }
}
