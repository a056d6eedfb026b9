/*
 * Shows two titled topic pages in a view pager tied to a tab strip, with views injected by
 * ButterKnife. The layout is set before binding, so the bound ids exist when the bind runs. The
 * finish row and the back key both close the activity.
 */
package com.pelmevex.app56599.activity.Pai;

import android.graphics.Color;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Pai.adapter.TopicPagerAdapter;
import com.pelmevex.app56599.base.BaseActivity;

public class PaiTopicSquareActivity extends BaseActivity {

    /**
     * Passed to the pager adapter; their order is the tab order.
     */
    private static final String[] titles = {"话题排行榜", "最新话题"};

    private TopicPagerAdapter pagerAdapter;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paitopicsquare);
        ButterKnife.bind(this);
        setSlidrCanBack();
        initTabs();
        initListeners();
    }

    private void initTabs() {
        // A limit of 2 covers both pages, so neither is rebuilt when switching tabs.
        viewpager.setOffscreenPageLimit(2);
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), titles);
        viewpager.setAdapter(pagerAdapter);
        // Unselected tabs show gray text and the selected tab shows black.
        tabLayout.setTabTextColors(Color.GRAY, Color.BLACK);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewpager);
        // Rebuilds the tabs from the adapter a second time, after the pager link is made.
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // Opens on the first page.
        viewpager.setCurrentItem(0);
    }

    private void initListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initData() {

    }
}
