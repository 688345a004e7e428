package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's Map (see com.yandex.mapkit.MapKitFactory), without tiles: it holds
 * the camera position, which the app moves (move) and the user drags (MapView's touch handling),
 * and tells the camera listeners of each change.
 */
public final class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
    private int width = 1;
    private int height = 1;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        update(position, CameraUpdateReason.APPLICATION, true);
        if (callback != null) callback.onMoveFinished(true);
    }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    /** The region on screen around the camera target, from the view size and the zoom. */
    public VisibleRegion getVisibleRegion() {
        Point target = cameraPosition.getTarget();
        double degrees = degreesPerPixel();
        double halfWidth = width / 2.0 * degrees;
        double halfHeight = height / 2.0 * degrees;
        double north = target.getLatitude() + halfHeight;
        double south = target.getLatitude() - halfHeight;
        double west = target.getLongitude() - halfWidth;
        double east = target.getLongitude() + halfWidth;
        return new VisibleRegion(new Point(north, west), new Point(north, east), new Point(south, west),
                new Point(south, east));
    }

    /** Degrees of the map under one screen pixel at the current zoom (256-pixel tiles). */
    public double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, cameraPosition.getZoom()));
    }

    /** Called by the map view (not a MapKit member): the size the map is shown at, in pixels. */
    public void setViewSize(int width, int height) {
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
    }

    /** Called by the map view (not a MapKit member) for a drag: sets the position and tells the listeners. */
    public void update(CameraPosition position, CameraUpdateReason reason, boolean finished) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, reason, finished);
        }
    }
}
