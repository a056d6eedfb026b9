// Stand-in for the maker's base library: MessageNotifyUtil, chat notifications.
package com.qianfanyun.base.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.util.MessageSummaryUtil;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.HashSet;

import prefs.SharedPrefs;

/**
 * While no screen of the app is visible, a message from another user is notified (one notification
 * per sender; a tap opens that chat). Its id is kept in the "msgId" set, whose notifications
 * MyApplication cancels when the app comes back.
 */
public class MessageNotifyUtil {

    public static void onForeground() {
    }

    public static void notifyMessage(QfMessage message, Context context) {
        if (MyApplication.getActivityCount((MyApplication) context.getApplicationContext()) > 0) return;
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        nm.createNotificationChannel(new NotificationChannelCompat.Builder("chat", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("聊天消息").build());
        int id = message.getFrom().hashCode();
        Intent chat = new Intent(context, ChatActivity.class).putExtra("uid", message.getFrom())
                .putExtra("nickname", message.getStringExt("from_nickname"))
                .putExtra("headimagename", message.getStringExt("from_avatar"));
        nm.notify(id, new NotificationCompat.Builder(context, "chat").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(message.getStringExt("from_nickname"))
                .setContentText(MessageSummaryUtil.getSummary(message)).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, chat,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).build());
        HashSet<String> ids = SharedPrefs.getInstance().getArraySet("msgId", new HashSet<>());
        ids.add("" + id);
        SharedPrefs.getInstance().putArraySet("msgId", ids);
    }

    public static void onSpecialMessage() {
    }
}
