package com.yandex.mapkit.search;

import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's SuggestSession (see com.yandex.mapkit.MapKitFactory): suggestions
 * are the places the platform Geocoder finds for the text inside the window (SearchManager).
 */
public final class SuggestSession {
    public interface SuggestListener {
        void onResponse(SuggestResponse response);

        void onError(com.yandex.runtime.Error error);
    }

    private final SearchManager searchManager;
    private Session current;

    SuggestSession(SearchManager searchManager) {
        this.searchManager = searchManager;
    }

    /**
     * Options are never read, so suggest types such as BIZ or TRANSIT do not narrow results as in
     * MapKit, and the title serves as both display and search text.
     */
    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        reset();
        current = searchManager.lookUp(text, window, 5, (addresses, error) -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            List<SuggestItem> items = new ArrayList<>();
            for (android.location.Address address : addresses) {
                String title = SearchManager.title(address);
                String subtitle = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
                items.add(new SuggestItem(new SpannableString(title), subtitle == null ? null : new SpannableString(subtitle),
                        title, title, new Point(address.getLatitude(), address.getLongitude())));
            }
            listener.onResponse(new SuggestResponse(items));
        });
    }

    public void reset() {
        if (current != null) current.cancel();
        current = null;
    }
}
