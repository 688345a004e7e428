package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SuggestOptions (see com.yandex.mapkit.MapKitFactory). */
public final class SuggestOptions {
    private int suggestTypes = SuggestType.GEO.value;

    public SuggestOptions setSuggestTypes(int suggestTypes) {
        this.suggestTypes = suggestTypes;
        return this;
    }

    public int getSuggestTypes() {
        return suggestTypes;
    }
}
