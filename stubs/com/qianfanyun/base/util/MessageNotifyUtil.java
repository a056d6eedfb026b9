// Stand-in for the maker's base library: MessageNotifyUtil, chat notifications.
package com.qianfanyun.base.util;

import android.content.Context;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Counts what would be notified; the app is in the foreground again after onForeground. */
public class MessageNotifyUtil {
    public static int notified;
    public static int special;
    public static boolean foreground;

    public static void onForeground() {
        foreground = true;
    }

    public static void notifyMessage(QfMessage message, Context context) {
        notified++;
    }

    public static void onSpecialMessage() {
        special++;
    }
}
