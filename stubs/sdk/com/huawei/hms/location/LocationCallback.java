package com.huawei.hms.location;

/** Stand-in for the HMS location kit's LocationCallback (see FusedLocationProviderClient). */
public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
