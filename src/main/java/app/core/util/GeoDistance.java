/*
 * Estimates the meters between two longitude/latitude points with a flat-plane approximation
 * around the first point.
 */
package app.core.util;

public final class GeoDistance {
	public static double distanceMeters(double longt1, double lat1, double longt2, double lat2) {
	    double RT = 6356725.0;
	    // Radius grows linearly from RT at lat1 90 to RT+21412 at lat1 0; lat1 45 gives
	    // 6356725+10706 = 6367431.
	    double RE = RT + 21412 * (90 - lat1)/90;
	    // degree-to-radian factor and pi are used at float precision.
	    double dlat = lat2 * 0.01745329238474369 - lat1 * 0.01745329238474369;
	    double dlongt = longt2 * 0.01745329238474369 - longt1 * 0.01745329238474369;
	    double dy = dlat * RE;
	    double dx = dlongt * (Math.cos(3.1415927410125732 * lat1 / 180.0) * RE);
	    return Math.pow(dx * dx + dy * dy, 0.5);
	}
		
}
