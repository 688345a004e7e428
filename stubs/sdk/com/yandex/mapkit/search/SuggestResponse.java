package com.yandex.mapkit.search;

import java.util.List;

/** Stand-in for Yandex MapKit's SuggestResponse (see com.yandex.mapkit.MapKitFactory). */
public final class SuggestResponse {
    private final List<SuggestItem> items;

    public SuggestResponse(List<SuggestItem> items) {
        this.items = items;
    }

    public List<SuggestItem> getItems() {
        return items;
    }
}
