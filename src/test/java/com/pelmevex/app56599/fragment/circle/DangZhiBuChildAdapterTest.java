/*
 * Checks that DangZhiBuChildAdapter can back a ViewPager: the fragment for each position is added
 * once that page is current, and the page titles come from the titles list by position. Because
 * the adapter keeps the lists it was given, a fragment and title appended later show up after
 * notifyDataSetChanged. The main looper is idled after each step so that the pager's fragment
 * transactions have run before anything is checked.
 */
package com.pelmevex.app56599.fragment.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app56599.fragment.circle.adapter.DangZhiBuChildAdapter;
import com.qianfanyun.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DangZhiBuChildAdapterTest {

    @Test
    public void pagerShowsTheFragmentOfEachTabAndLaterAddedPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // Fragment pager adapters put their fragments into the pager by its view id, so the pager
        // needs a real id.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        // Mutable ArrayLists rather than fixed-size Arrays.asList lists, because the test appends
        // to both later.
        List<BaseFragment> fragments = new ArrayList<>(Arrays.asList(new BaseFragment(), new BaseFragment()));
        List<String> titles = new ArrayList<>(Arrays.asList("党建", "支部"));
        DangZhiBuChildAdapter adapter = new DangZhiBuChildAdapter(activity.getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        // Runs pending main-looper work so that the transactions started by setAdapter are done
        // before isAdded is checked.
        ShadowLooper.idleMainLooper();

        assertTrue(fragments.get(0).isAdded());
        // false means no smooth scroll, so the current item changes at once.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertTrue(fragments.get(1).isAdded());
        assertEquals("支部", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        // The lists are kept, not copied: a page added to them shows after notifyDataSetChanged.
        BaseFragment third = new BaseFragment();
        fragments.add(third);
        titles.add("动态");
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // The count now reads the grown list: 3 pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(third.isAdded());
        // The new page's fragment is attached, not just added.
        assertFalse(third.isDetached());
    }
}
