// Stand-in for the maker's utility library: NotificationUtil.
package com.wangjing.utilslibrary;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
