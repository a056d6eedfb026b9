/*
 * Builds the pages of a two-kind tab set. Index 0 is a Pai_Tag_NewFragment for the current user's
 * uid, and every other index is a new MyReplyForumListFragment. The page count comes from titles,
 * so a three-title array would give two reply-list pages. Only the page on screen is resumed.
 */
package com.pelmevex.app56599.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmevex.app56599.activity.My.myforums.MyReplyForumListFragment;
import com.pelmevex.app56599.fragment.pai.Pai_Tag_NewFragment;

import user.UserManager;

/** The tabs of my pai: the logged-in user's pais, then the forum posts the user replied to. */
public class MyPaiPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public MyPaiPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The uid is read when getItem creates the fragment. A page the fragment manager already
        // holds keeps the uid it was built with.
        return position == 0 ? Pai_Tag_NewFragment.newInstance(null, UserManager.getInstance().getUid()) : new MyReplyForumListFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
