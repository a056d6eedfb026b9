// Stand-in for the maker's base library: GdtAdUtil, the GDT splash ad and in-feed ads (no ad SDK on the JVM: always no fill).
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import gdtad.SplashAdListener;

public class GdtAdUtil {
    public static void showSplashAd(Activity activity, ViewGroup container, View skip, String mediaId, String adId,
                                    SplashAdListener listener, int timeoutMillis) {
        listener.onNoAD();
    }

    /** An in-feed ad: none is filled, so the ad is reported gone. */
    public static void loadAd(Context context, String adId, gdtad.GdtAdCallback callback) {
        callback.onClose();
    }

    public static boolean isAdViewValid(ViewGroup viewGroup) {
        return false;
    }

    /** A cloud ad of the slot: none is filled, so the ad is reported gone. */
    public static void loadSmartCloudAd(Context context, com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity slot, gdtad.GdtAdCallback callback) {
        callback.onClose();
    }
}
