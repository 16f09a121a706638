/*
 * Turns one location fix into a single address line through the platform Geocoder and passes it to
 * the callback held by a LocationHelper.
 */
package app.loan.core.util;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

/**
 * Geocodes a fix and reports its address to the helper's callback, or onError when there is none.
 */
public class LocationResultListener {
    public LocationHelper helper;
    public Geocoder geocoder;

    public LocationResultListener(LocationHelper helper) {
        this.helper = helper;
        this.geocoder = new Geocoder(helper.context);
    }

    public void onLocation(Location location) {
        try {
            // Asks for at most one result. An IOException, or a null or empty list, falls through
            // to onError below; the return skips onError once an address has been sent.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                helper.callback.onAddressResult(addresses.get(0).getAddressLine(0));
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        helper.callback.onError();
    }
}
