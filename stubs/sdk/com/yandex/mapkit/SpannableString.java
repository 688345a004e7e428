package com.yandex.mapkit;

/** Stand-in for Yandex MapKit's SpannableString (see MapKitFactory): a text (its highlight spans are not kept). */
public final class SpannableString {
    private final String text;

    public SpannableString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
