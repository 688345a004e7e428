package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SearchOptions (see com.yandex.mapkit.MapKitFactory). */
public final class SearchOptions {
    /**
     * Only two of MapKit's many search settings are kept here.
     */
    private int searchTypes = SearchType.GEO.value;
    private int resultPageSize = 10;

    public SearchOptions setSearchTypes(int searchTypes) {
        this.searchTypes = searchTypes;
        return this;
    }

    public int getSearchTypes() {
        return searchTypes;
    }

    public SearchOptions setResultPageSize(int resultPageSize) {
        this.resultPageSize = resultPageSize;
        return this;
    }

    public int getResultPageSize() {
        return resultPageSize;
    }
}
