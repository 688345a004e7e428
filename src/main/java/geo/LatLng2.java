/*
 * Mutable pair of latitude and longitude doubles, both 0.0 until assigned.
 */
package geo;

public final class LatLng2 {
	public double latitude;
	public double longitude;
}
