package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's search Session (see com.yandex.mapkit.MapKitFactory): one search, which can be cancelled. */
public class Session {
    public interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(com.yandex.runtime.Error error);
    }

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }
}
