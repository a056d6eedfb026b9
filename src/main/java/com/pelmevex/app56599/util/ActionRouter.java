package com.pelmevex.app56599.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pelmevex.app56599.activity.Forum.ForumPlateActivity;
import com.pelmevex.app56599.activity.Forum.ForumPublishActivity;
import com.wangjing.utilslibrary.ActivityStack;

import router.UrlRouter;
import user.UserManager;

/**
 * Entry of the app's URL routing: every caller hands its link here, which UrlRouter turns into the
 * screen of the link (see app.route).
 */
public class ActionRouter {

    /**
     * The Intent of the URL's screen, or null when the URL names none or its route already acted.
     */
    public static Intent createIntent(Context context, String url, Bundle args) {
        return UrlRouter.INSTANCE.route(context, url, args);
    }

    public static Intent getIntent(Context context, String url, Bundle args) {
        return createIntent(context, url, args);
    }

    /**
     * Opens the URL's screen; with needLogin a logged-out user gets the login page instead.
     */
    public static void open(Context context, String url, boolean needLogin) {
        if (needLogin && !UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context);
            return;
        }
        Intent intent = createIntent(context, url, null);
        if (intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void route(Context context, String url, boolean needLogin) {
        open(context, url, needLogin);
    }

    public static void openUrl(Context context, String url, boolean needLogin) {
        open(context, url, needLogin);
    }

    public static void navigate(Context context, String url, boolean needLogin) {
        open(context, url, needLogin);
    }

    public static void openAppUrl(Context context, String url, boolean needLogin) {
        open(context, url, needLogin);
    }

    /**
     * Opens the board fid.
     */
    public static void openForum(Context context, String fid, boolean needLogin) {
        if (needLogin && !UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context);
            return;
        }
        Intent intent = new Intent(context, ForumPlateActivity.class);
        intent.putExtra("fid", "" + fid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens post publishing without a chosen board; sid is the special (topic) to publish to.
     */
    public static void openPublish(Context context, int sid) {
        Intent intent = new Intent(context, ForumPublishActivity.class);
        intent.putExtra("sid", sid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * For the maker's modules (QfRouter): opens the URL's screen, with flag meaning needLogin;
     * 1 when the URL gave a screen to start, else 0.
     */
    public static int jumpByUrl(Context context, String url, Boolean flag) {
        if (Boolean.TRUE.equals(flag) && !UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context);
            return 0;
        }
        Intent intent = createIntent(context, url, null);
        if (intent == null) {
            return 0;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return 1;
    }

    /**
     * For the maker's modules (QfRouter): opens the URL's screen. What the two numbers select is
     * not in the tree; they are not used.
     */
    public static void jumpWithParams(Context context, String url, int first, int second) {
        open(context, url, false);
    }

    /**
     * For the maker's modules (QfRouter): opens a content item by type and id. The tree has no
     * table from these types to screens, so nothing opens.
     */
    public static void jumpTo(Context context, int type, String id, String name, String extra, int position,
                              String source) {
    }

    /**
     * The distribution channel of this build: the manifest's UMENG_CHANNEL meta-data, "" if none.
     */
    public static String getChannel() {
        Context context = ActivityStack.getAppContext();
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String channel = metaData == null ? null : metaData.getString("UMENG_CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getUid() {
        return UserManager.getInstance().getUid();
    }
}
