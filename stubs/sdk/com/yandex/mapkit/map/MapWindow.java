package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit's MapWindow (see com.yandex.mapkit.MapKitFactory): the window that shows a map. */
public final class MapWindow {
    private final Map map;

    public MapWindow(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }
}
