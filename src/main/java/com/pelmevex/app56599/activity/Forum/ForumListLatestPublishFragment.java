package com.pelmevex.app56599.activity.Forum;

/** The "最新发布" tab of the board thread list: newest post first. */
public class ForumListLatestPublishFragment extends ForumListThreadFragment {
    public ForumListLatestPublishFragment() {
        super(1, 1);
    }
}
