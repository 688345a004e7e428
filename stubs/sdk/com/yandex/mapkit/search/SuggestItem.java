package com.yandex.mapkit.search;

import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.Point;

/** Stand-in for Yandex MapKit's SuggestItem (see com.yandex.mapkit.MapKitFactory): one suggestion and where it is. */
public final class SuggestItem {
    /**
     * Holds five fields, while MapKit's SuggestItem also has a type, tags and an action.
     */
    private final SpannableString title;
    private final SpannableString subtitle;
    private final String displayText;
    private final String searchText;
    private final Point center;

    public SuggestItem(SpannableString title, SpannableString subtitle, String displayText, String searchText,
                       Point center) {
        this.title = title;
        this.subtitle = subtitle;
        this.displayText = displayText;
        this.searchText = searchText;
        this.center = center;
    }

    public SpannableString getTitle() {
        return title;
    }

    public SpannableString getSubtitle() {
        return subtitle;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getSearchText() {
        return searchText;
    }

    public Point getCenter() {
        return center;
    }
}
