/*
 * Supplies a FragmentPagerAdapter from two parallel lists given by the caller. fragments sets the
 * page count and the fragment at each position, and titles gives the title for the same position.
 * titles therefore needs at least as many entries as fragments.
 */
package com.pelmevex.app56599.fragment.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qianfanyun.base.BaseFragment;

import java.util.List;

public class DangZhiBuChildAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;
    public List<String> titles;

    public DangZhiBuChildAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes only from fragments; titles is not checked.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
