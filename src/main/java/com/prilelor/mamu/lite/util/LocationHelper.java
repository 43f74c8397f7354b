/*
 * Gets a device location through LocationManager for one listener. startLocating first stops any
 * helper still locating, held in the static current. It then tries each enabled provider's last
 * known fix, and only if none has one registers an update listener on every enabled provider.
 * stopLocating undoes that registration. It runs when a later helper starts, or through the
 * application lifecycle callback when the owning activity is destroyed.
 */
package com.prilelor.mamu.lite.util;

import android.app.Activity;
import android.app.Application;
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
    /**
     * Tells the first fix from later ones. It is never reset, so a helper started again after a
     * fix reports every later fix as an update.
     */
    private boolean found;
    private final Activity activity;
    /**
     * Non-null only while updates are registered; stopLocating checks it to know whether anything
     * needs removing.
     */
    private android.location.LocationListener updates;
    /**
     * The one helper whose updates are registered, shared across all instances; only that helper's
     * stopLocating clears it.
     */
    private static LocationHelper current;

    /**
     * Only onActivityDestroyed acts; the other callbacks are required by the interface and do
     * nothing.
     */
    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // The callbacks are registered on the whole application and so see every activity;
            // only this helper's own activity stops it.
            if (a == activity) {
                stopLocating();
            }
        }
    };

    public LocationHelper(Activity activity) {
        this.activity = activity;
        // The system service is fetched through the application context rather than the activity.
        locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private void stopLocating() {
        if (updates != null) {
            locationManager.removeUpdates(updates);
            updates = null;
            // Unregistered here, inside the updates check, because the callbacks are registered
            // only together with the updates.
            activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (current == this) {
            current = null;
        }
    }

    public void startLocating(final LocationListener listener) {
        if (current != null) {
            // Stops the earlier helper's updates before this one reads or registers anything.
            current.stopLocating();
        }
        try {
            // getProviders(true) lists only enabled providers. The first one, in the returned
            // order, that has a cached fix is used at once: the method returns without registering
            // updates or becoming current.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    found = true;
                    listener.onLocationFound(last);
                    return;
                }
            }
            updates = new android.location.LocationListener() {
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
                };
            // Set before requesting updates so a later helper can stop this one.
            current = this;
            activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
            for (String provider : locationManager.getProviders(true)) {
                // A minimum time of 0 ms and distance of 0 m ask for every fix, and the main
                // looper delivers the callbacks on the main thread.
                locationManager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
