package com.pelmevex.app56599.activity.Forum;

/** The "最新回复" tab of the board thread list: last reply first. */
public class ForumListLatestReplyFragment extends ForumListThreadFragment {
    public ForumListLatestReplyFragment() {
        super(1, 2);
    }
}
