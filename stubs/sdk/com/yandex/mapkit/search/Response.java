package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObjectCollection;

/** Stand-in for Yandex MapKit's search Response (see com.yandex.mapkit.MapKitFactory). */
public final class Response {
    private final GeoObjectCollection collection;

    public Response(GeoObjectCollection collection) {
        this.collection = collection;
    }

    public GeoObjectCollection getCollection() {
        return collection;
    }
}
