// Stand-in for the maker's base library: JsReplyView, the reply box of web-configured replies; without the web page it posts through VideoCommentView's box.
package com.qianfanyun.base.wedgit;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;

public class JsReplyView extends VideoCommentView {

    public interface OnReplyListener {
        void onReply(PaiReplyCallBackEntity entity);
    }

    public void show(FragmentManager manager, ReplyConfig config, String webParams, boolean dark, int replyId, int forumId,
                     int targetId, String quoteId, String authorId, String atUid, String content, String extra) {
        show(manager, targetId, replyId, config.page_title_after, content, config.hideUser == 1, config.hideUser);
    }

    public void setOnReplyListener(OnReplyListener listener) {
        setOnReplyCallback(entity -> {
            listener.onReply(entity);
            return null;
        });
    }
}
