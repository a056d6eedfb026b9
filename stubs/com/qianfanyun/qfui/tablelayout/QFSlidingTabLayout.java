// Stand-in for the maker's qfui library: sliding tab strip bound to a ViewPager.
package com.qianfanyun.qfui.tablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class QFSlidingTabLayout extends HorizontalScrollView {

    private LinearLayout tabs;

    public QFSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per page title of the pager; a tap on a tab shows its page. */
    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        tabs = new LinearLayout(getContext());
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabs.addView(tab);
        }
        addView(tabs);
    }

    /** The title view of the tab at position. */
    public TextView getTitleView(int position) {
        return (TextView) tabs.getChildAt(position);
    }
}
