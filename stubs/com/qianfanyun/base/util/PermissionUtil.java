// Stand-in for the maker's base library: the user's publishing permission per kind (no limits set here) and the runtime permission checks.
package com.qianfanyun.base.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

    public static boolean checkPermission(Context context, int type) {
        return true;
    }

    /** Whether the album's read permissions (pictures and videos) are granted. */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether asking again may show the system dialog (no explanation is owed first). */
    public static boolean canRequestStoragePermission(Activity activity) {
        return !activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Tells the user a permission is off for good and offers the settings page. */
    public static void showPermissionSettingDialog(Context context, int type, String tips, final Function0<Unit> toSettings, final Function0<Unit> cancel) {
        new AlertDialog.Builder(context).setMessage(tips == null || tips.isEmpty() ? "请在设置中打开存储权限" : tips)
                .setPositiveButton("去设置", (d, w) -> toSettings.invoke())
                .setNegativeButton("取消", (d, w) -> cancel.invoke()).show();
    }
}
