package com.pelmevex.app56599.activity.Forum;

/** The "精华热帖" tab of the board thread list: digest threads. */
public class ForumListHotFragment extends ForumListThreadFragment {
    public ForumListHotFragment() {
        super(3, 0);
    }
}
