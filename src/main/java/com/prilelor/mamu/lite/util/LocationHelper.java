package com.prilelor.mamu.lite.util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * One locating of the device for the place search (ActivityLocationSearch makes a new helper for
 * each request): the last known fix of an enabled provider is reported at once as found; without
 * one, the first fix that arrives is, and later fixes are reported as updates.
 */
public class LocationHelper {

    public interface LocationListener {
        void onLocationFound(Location location);

        void onLocationUpdated(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    private final LocationManager locationManager;
    private boolean found;

    public LocationHelper(Activity activity) {
        locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void startLocating(final LocationListener listener) {
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    found = true;
                    listener.onLocationFound(last);
                    return;
                }
            }
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, new android.location.LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (found) {
                            listener.onLocationUpdated(location);
                        } else {
                            found = true;
                            listener.onLocationFound(location);
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        listener.onStatusChanged(provider, status, extras);
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
