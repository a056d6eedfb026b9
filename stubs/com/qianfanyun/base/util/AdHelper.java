// Stand-in for the maker's ad helper (ad SDK, an outside host): ads are off here.
package com.qianfanyun.base.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class AdHelper {
    /** Whether ad slots are filled; the ad SDK is not here, so no. */
    public static boolean showAd = false;

    public static void loadTopAd(Activity activity, List<?> top, FrameLayout container, String slot) {
    }

    public static void releaseAdView(View adView) {
    }
}
