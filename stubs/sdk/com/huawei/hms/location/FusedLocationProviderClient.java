package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the HMS location kit's FusedLocationProviderClient (com.huawei.hms:location, not
 * served here), on the platform's LocationManager: updates come from the GPS provider for high
 * accuracy when it is enabled, else from the network provider (the passive one for no power); the
 * last location is the newest last-known location of the enabled providers.
 */
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Unlike the HMS kit, the request goes to one platform provider, and the Task is already
     * complete when returned; a RuntimeException that is thrown comes back as a failed Task.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        try {
            removeListener(callback);
            LocationListener listener = location -> callback.onLocationResult(
                    LocationResult.create(Collections.singletonList(location)));
            manager.requestLocationUpdates(provider(request.getPriority()), request.getInterval(), 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
            listeners.put(callback, listener);
            return Task.forResult(null);
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        try {
            removeListener(callback);
            return Task.forResult(null);
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }

    /**
     * Unlike the HMS kit, this picks the newest last-known fix among the enabled providers, or
     * null if none has one.
     */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            List<String> providers = manager.getProviders(true);
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            }
            return Task.forResult(newest);
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }

    private void removeListener(LocationCallback callback) {
        LocationListener old = listeners.remove(callback);
        if (old != null) manager.removeUpdates(old);
    }

    private String provider(int priority) {
        if (priority == LocationRequest.PRIORITY_NO_POWER) return LocationManager.PASSIVE_PROVIDER;
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : LocationManager.GPS_PROVIDER;
    }
}
