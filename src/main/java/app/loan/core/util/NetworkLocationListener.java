/*
 * Receives updates as a platform LocationListener and forwards each fix to a
 * LocationResultListener that is set after construction; status and provider changes are ignored.
 */
package app.loan.core.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Listens to the network location provider and hands each fix to its result listener.
 */
public class NetworkLocationListener implements LocationListener {
    public Context context;
    public LocationResultListener resultListener;

    /**
     * The context is only stored; the result listener must be set separately through
     * setResultListener.
     */
    public NetworkLocationListener(Context context) {
        this.context = context;
    }

    public void setResultListener(LocationResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that arrive before setResultListener is called are dropped, not queued.
        if (resultListener != null) {
            resultListener.onLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
