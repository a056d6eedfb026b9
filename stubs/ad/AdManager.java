// Stand-in for the ad SDK wrapper: AdManager; there is no ad SDK on the JVM, so every load fails.
package ad;

import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Context context, String adId, ViewGroup container, AdLoadListener listener) {
        listener.loadFail();
    }

    public void release() {
    }
}
