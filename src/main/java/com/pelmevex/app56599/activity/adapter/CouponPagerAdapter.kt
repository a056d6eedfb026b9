/*
 * Feeds the coupon group pages to a ViewPager: fragments gives each page and the page count, and
 * titles gives the title at the same index, so titles must be at least as long as fragments. Only
 * the page on screen is resumed.
 */
package com.pelmevex.app56599.activity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The coupon group pages, one title each (same index).
 */
class CouponPagerAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<Fragment>,
    private val titles: ArrayList<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
