/*
 * Holds one position sample's coordinates, motion values and times, and gives the distance to
 * another point, or zero for null.
 */
package app.core.util;

public class GeoPoint {
    public long startTime = 0;
    public double longitude = 0.0d;
    public double latitude = 0.0d;
    public double altitude = 0;
    public float accuracy = 0;
    public float speed = 0;
    public float bearing = 0;
    public long timeMillis;
    public GeoPoint(String s) {

    }


    public  final double distanceTo(GeoPoint next) {
        if (next != null) {
            // Longitude is passed before latitude for both points.
            return GeoDistance.distanceMeters(this.longitude, this.latitude, next.longitude, next.latitude);
        }
        return 0;
    }
}
