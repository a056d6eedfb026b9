/*
 * Gives a ViewPager one tab per title. Each page is a PaiTopicListFragment built from its index
 * alone, so titles set only the tab count and labels.
 */
package com.pelmevex.app56599.activity.Pai.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmevex.app56599.fragment.pai.PaiTopicListFragment;

/** The topic-square tabs, one per title; page i lists topics of type i. */
public class TopicPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public TopicPagerAdapter(FragmentManager fm, String[] titles) {
        // Only the visible page reaches RESUMED; other pages the pager holds stay STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return PaiTopicListFragment.newInstance(position);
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
