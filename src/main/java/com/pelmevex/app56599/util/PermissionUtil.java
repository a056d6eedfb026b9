package com.pelmevex.app56599.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Location permission check for the map/location screens. */
public class PermissionUtil {
    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /** Tells whether the app holds the location permission (reason: text for the user, unused when held). */
    public static void checkPermission(Activity activity, String reason, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.hasPermission();
        } else {
            callback.noPermission();
        }
    }
}
