package com.yandex.mapkit.search;

import com.yandex.mapkit.MapKitFactory;

/** Stand-in for Yandex MapKit's SearchFactory (see com.yandex.mapkit.MapKitFactory). */
public final class SearchFactory {
    private static final SearchFactory INSTANCE = new SearchFactory();

    public static SearchFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The type is ignored here; every manager searches through the platform Geocoder.
     */
    public SearchManager createSearchManager(SearchManagerType type) {
        return new SearchManager(MapKitFactory.getContext());
    }
}
