// Stand-in for the location SDK wrapper (Baidu location): no location service here, each request fails.
package location;

import android.content.Context;

public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /** Answers locationError: there is no location SDK on this host. */
    public void requestLocation(Context context, LocationCallback callback, boolean once) {
        callback.locationError("no location service");
    }

    /** One location request (as requestLocation with once). */
    public void requestLocation(Context context, LocationCallback callback) {
        requestLocation(context, callback, true);
    }
}
