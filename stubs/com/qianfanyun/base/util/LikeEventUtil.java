// Stand-in for the maker's base library: LikeEventUtil, telling the app's screens about a like or a reply.
package com.qianfanyun.base.util;

import com.pelmevex.app56599.MyApplication;

import event.ThumbsUpEvent;

public class LikeEventUtil {

    /** A like (liked true) or its undoing on content targetId. */
    public static void postLikeEvent(int targetId, boolean liked) {
        MyApplication.getBus().post(new ThumbsUpEvent(liked, targetId, 0));
    }

    /** A reply to content targetId; no screen here follows replies through the bus. */
    public static void postReplyEvent(int targetId, String reply) {
    }
}
