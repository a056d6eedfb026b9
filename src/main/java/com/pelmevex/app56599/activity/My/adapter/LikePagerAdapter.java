/*
 * Gives a ViewPager one MyLikeFragment per title; the title array sets both the page count and the
 * tab labels.
 */
package com.pelmevex.app56599.activity.My.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmevex.app56599.fragment.my.MyLikeFragment;

/** The like tabs, one per title; page i lists likes of type i. */
public class LikePagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public LikePagerAdapter(FragmentManager fm, String[] titles) {
        // Only the page on screen is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The page position is used as the like type. FragmentPagerAdapter calls this only for
        // pages its FragmentManager does not already hold.
        return MyLikeFragment.newInstance(position);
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
