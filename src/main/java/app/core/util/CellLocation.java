/*
 * Location point created with the provider name "gps" that adds a quality byte and a timestamp.
 */
package app.core.util;

public final class CellLocation extends GeoPoint {

	public byte quality;

	public long timestamp;

	public CellLocation() {
		super("gps");
	}
}
