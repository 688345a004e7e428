package com.yandex.runtime;

/** Stand-in for Yandex MapKit's runtime Error (see com.yandex.mapkit.MapKitFactory): what a failed search reports. */
public interface Error {
    boolean isValid();
}
