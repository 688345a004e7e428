package com.yandex.mapkit.search;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's SearchManager (see com.yandex.mapkit.MapKitFactory). Searches are
 * answered by the platform Geocoder (getFromLocationName, within the bounding box when one is
 * given), off the main thread; listeners are called on the main thread.
 */
public final class SearchManager {
    interface Result {
        void done(List<Address> addresses, com.yandex.runtime.Error error);
    }

    private static final com.yandex.runtime.Error NOT_FOUND = () -> true;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    SearchManager(Context context) {
        this.context = context;
    }

    public Session submit(String text, Geometry geometry, SearchOptions options, Session.SearchListener listener) {
        // Only a bounding box narrows the search here; a point geometry, which MapKit searches
        // around, is dropped and the search is unbounded.
        BoundingBox box = geometry == null ? null : geometry.getBoundingBox();
        // Of the search options, only the page size is read here.
        return lookUp(text, box, options.getResultPageSize(), (addresses, error) -> {
            if (error != null) {
                listener.onSearchError(error);
                return;
            }
            List<GeoObjectCollection.Item> items = new ArrayList<>();
            for (Address address : addresses) {
                List<Geometry> geometries = Collections.singletonList(
                        Geometry.fromPoint(new Point(address.getLatitude(), address.getLongitude())));
                items.add(new GeoObjectCollection.Item(new GeoObject(title(address), address.getLocality(), geometries)));
            }
            listener.onSearchResponse(new Response(new GeoObjectCollection(items)));
        });
    }

    public SuggestSession createSuggestSession() {
        return new SuggestSession(this);
    }

    Session lookUp(String text, BoundingBox box, int max, Result result) {
        Session session = new Session();
        new Thread(() -> {
            List<Address> found;
            try {
                Geocoder geocoder = new Geocoder(context);
                found = box == null ? geocoder.getFromLocationName(text, max)
                        : geocoder.getFromLocationName(text, max, box.getSouthWest().getLatitude(),
                        box.getSouthWest().getLongitude(), box.getNorthEast().getLatitude(),
                        box.getNorthEast().getLongitude());
            } catch (Exception e) {
                found = null;
            }
            List<Address> addresses = found;
            main.post(() -> {
                if (session.isCancelled()) return;
                // Any Geocoder failure or null result reaches the listener as this one error
                // object, not as MapKit's separate network and remote errors.
                if (addresses == null) result.done(null, NOT_FOUND);
                else result.done(addresses, null);
            });
        }, "mapkit-search").start();
        return session;
    }

    static String title(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) return address.getAddressLine(0);
        return address.getFeatureName();
    }
}
