package app.loan.core.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * What the home page needs to turn a location fix into an address: the page to tell, the context,
 * the location manager and the listener of the network provider.
 */
public class LocationHelper {
    public LocationCallback callback;
    public Context context;
    public LocationManager locationManager;
    public NetworkLocationListener locationListener;

    public LocationHelper(LocationCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public interface LocationCallback {
        void onAddressResult(String address);

        void onError();
    }
}
