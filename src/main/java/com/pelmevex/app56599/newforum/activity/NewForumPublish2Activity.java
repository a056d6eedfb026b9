package com.pelmevex.app56599.newforum.activity;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.app56599.newforum.entity.ForumPublishPageParmer;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The forum editor as links and the album open it: the same screen as NewForumPublishActivity,
 * with the entries that carry a post type or picked files.
 */
public class NewForumPublish2Activity extends NewForumPublishActivity {

    /** A new post in board fid of type sid (ext, the link's extra data, is not used by this editor). */
    public static void navToActivityWithFid(Context context, int fid, String ext, int sid) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.fid = fid;
        pageParmer.sid = sid;
        pageParmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer", pageParmer);
        context.startActivity(intent);
    }

    /** A new post in board fid with the pictures and videos picked from the album. */
    public static void navToActivityWithFidFromAlbum(Context context, int fid, List<FileEntity> files) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.fid = fid;
        pageParmer.files = new ArrayList<>(files);
        pageParmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer", pageParmer);
        context.startActivity(intent);
    }
}
