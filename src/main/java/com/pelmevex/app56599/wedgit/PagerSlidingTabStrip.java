package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per page of the pager (its page title); a tap selects the page, the current page's tab is selected. */
    public void setViewPager(androidx.viewpager.widget.ViewPager pager) {
        this.pager = pager;
        android.widget.LinearLayout tabs = new android.widget.LinearLayout(getContext());
        removeAllViews();
        addView(tabs);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int page = i;
            android.widget.TextView tab = new android.widget.TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setPadding(24, 0, 24, 0);
            tab.setSelected(i == pager.getCurrentItem());
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            tabs.addView(tab);
        }
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.getChildCount(); i++) tabs.getChildAt(i).setSelected(i == position);
            }
        });
    }

    private androidx.viewpager.widget.ViewPager pager;

    /** Also tells this listener about the page changes of the pager given to setViewPager. */
    public void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener) {
        if (pager != null) pager.addOnPageChangeListener(listener);
    }
}
