package com.yandex.mapkit.user_location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;

/**
 * Stand-in for Yandex MapKit's UserLocationLayer (see com.yandex.mapkit.MapKitFactory). The user's
 * position is the newest last-known location of the platform's LocationManager (when a location
 * permission is granted); cameraPosition() is a camera on it, null while it is unknown.
 */
public final class UserLocationLayer {
    private static final float USER_ZOOM = 17f;

    private final Context context;
    private final Map map;
    private boolean visible;
    private boolean headingEnabled;
    private UserLocationObjectListener objectListener;

    public UserLocationLayer(Context context, Map map) {
        this.context = context;
        this.map = map;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyListener();
    }

    public boolean isHeadingEnabled() {
        return headingEnabled;
    }

    public void setHeadingEnabled(boolean headingEnabled) {
        // Only stored; unlike MapKit, nothing here turns the mark or camera with the heading.
        this.headingEnabled = headingEnabled;
    }

    public void setObjectListener(UserLocationObjectListener listener) {
        this.objectListener = listener;
        notifyListener();
    }

    public CameraPosition cameraPosition() {
        Location location = lastLocation();
        if (location == null) return null;
        return new CameraPosition(new Point(location.getLatitude(), location.getLongitude()), USER_ZOOM, 0f, 0f);
    }

    private void notifyListener() {
        // Runs only from the two setters, so each call adds a new view, and the mark is never
        // updated or removed as MapKit does when the location changes.
        if (visible && objectListener != null && lastLocation() != null) {
            objectListener.onObjectAdded(new UserLocationView());
        }
    }

    private Location lastLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }
}
