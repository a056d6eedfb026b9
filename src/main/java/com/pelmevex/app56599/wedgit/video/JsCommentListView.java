package com.pelmevex.app56599.wedgit.video;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pelmevex.app56599.util.ActionRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The replies of a post whose replies are a web page (reply_url): the page opens in the app's
 * web screen, where replying happens.
 */
public class JsCommentListView {
    private final Context context;
    private final String replyUrl;
    private int forumId;
    private Function0<Unit> onReplySuccess;

    public JsCommentListView(Context context, FragmentManager manager, int replyNum, int targetId, String pageUrl, String replyUrl) {
        this.context = context;
        this.replyUrl = replyUrl;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    /** Told when a reply is posted on the page (the web page's bridge is not here). */
    public void setOnReplySuccess(Function0<Unit> onReplySuccess) {
        this.onReplySuccess = onReplySuccess;
    }

    public void show() {
        ActionRouter.openUrl(context, replyUrl, false);
    }
}
