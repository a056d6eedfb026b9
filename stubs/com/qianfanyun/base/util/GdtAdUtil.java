// Stand-in for the maker's base library: GdtAdUtil, the GDT splash ad (no ad SDK on the JVM: always no fill).
package com.qianfanyun.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import gdtad.SplashAdListener;

public class GdtAdUtil {
    public static void showSplashAd(Activity activity, ViewGroup container, View skip, String mediaId, String adId,
                                    SplashAdListener listener, int timeoutMillis) {
        listener.onNoAD();
    }
}
