package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the HMS location kit's LocationServices (see FusedLocationProviderClient). */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
