package com.pelmevex.app56599.newforum.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a forum post in the newer publisher (publish mode 1): to a topic (tid) or to a board
 * (fid, with ext and the special sid, or with files picked from the album).
 */
public class NewForumPublish2Activity extends Activity {

    public static void navToActivityWithTid(Context context, int tid) {
        start(context, new Intent(context, NewForumPublish2Activity.class).putExtra("tid", tid));
    }

    public static void navToActivityWithFid(Context context, int fid, String ext, int sid) {
        start(context, new Intent(context, NewForumPublish2Activity.class)
                .putExtra("fid", fid).putExtra("ext", ext).putExtra("sid", sid));
    }

    public static void navToActivityWithFidFromAlbum(Context context, int fid, List<FileEntity> files) {
        start(context, new Intent(context, NewForumPublish2Activity.class)
                .putExtra("fid", fid).putExtra("files", (Serializable) new ArrayList<>(files)));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void navToActivityWithFid(Context context, int fid) {
        start(context, new Intent(context, NewForumPublish2Activity.class).putExtra("fid", fid));
    }
}
