/*
 * Shows a screen of three titled like-list pages in a swipeable pager that is linked to a tab
 * strip. The views are looked up by id after a ButterKnife bind, and that binding is released in
 * onDestroy. A page listener records which page is selected. The close icon and the back key both
 * just finish the activity.
 */
package com.pelmevex.app56599.activity.My;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.adapter.LikePagerAdapter;
import com.pelmevex.app56599.base.BaseActivity;
import com.pelmevex.app56599.wedgit.PaiViewPager;

public class MyLikeActiivty extends BaseActivity {

    private Unbinder unbinder;

    private TabLayout tabLayout;

    private PaiViewPager viewPager;

    private Toolbar toolBar;

    private ImageView finishIcon;

    /**
     * Passed to the pager adapter in this order.
     */
    private final String[] titles = {"喜欢我的", "我喜欢的", "相互喜欢"};

    private LikePagerAdapter pagerAdapter;

    /**
     * Starts at the first page and is overwritten by onPageSelected whenever the user swipes or
     * taps a tab.
     */
    private int currentPage = 0;


    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_like);
        // The returned Unbinder is kept so that onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (PaiViewPager) findViewById(R.id.viewpager);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        finishIcon = (ImageView) findViewById(R.id.iv_finish);
        // Zero insets let the toolbar's custom content reach both edges with no default start
        // padding.
        toolBar.setContentInsetsAbsolute(0, 0);
        setSlidrCanBack();
        // With only three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild any of them.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new LikePagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(pagerAdapter);
        // Must come after setAdapter so the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        finishIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the bound fields stay valid during the base class
        // teardown.
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
