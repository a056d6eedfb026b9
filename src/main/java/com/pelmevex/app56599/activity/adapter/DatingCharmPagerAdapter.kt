/*
 * Pages a fixed list of fragments in a ViewPager, titling page i with titles[i]. The array must be
 * at least as long as the list, or getPageTitle throws. Only the visible fragment reaches the
 * resumed state.
 */
package com.pelmevex.app56599.activity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fixed fragments with one title each (same index).
 */
class DatingCharmPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
