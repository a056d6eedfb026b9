// Stand-in for the maker's qfui library: sliding tab strip bound to a ViewPager.
package com.qianfanyun.qfui.tablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * setViewPager builds one title view per pager page and listens to the pager, so it must come
 * first, because setOnTabSelectListener only rewires the tabs that already exist. After that, a
 * tap on the current tab reports a reselect and a tap on another tab switches pages. Each page
 * change reports an unselect of the last page, then a select of the new one. The style setters
 * draw nothing.
 */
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
        listen(viewPager);
    }

    /** The title view of the tab at position. */
    public TextView getTitleView(int position) {
        return (TextView) tabs.getChildAt(position);
    }

    private tablistener.OnTabSelectListener onTabSelectListener;
    private int textBold;
    private int indicatorStyle;
    private float indicatorCornerRadius;
    private float indicatorHeight;
    private boolean indicatorWidthEqualTitle;
    private boolean indicatorWidthHalfTitle;

    /** Told when a tab is selected (tap or page swipe) or tapped again. */
    public void setOnTabSelectListener(tablistener.OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int page = i;
            final android.view.View tab = tabs.getChildAt(i);
            tab.setOnClickListener(v -> {
                ViewPager pager = viewPager;
                if (pager != null && pager.getCurrentItem() == page) {
                    listener.onTabReselect(page);
                } else if (pager != null) {
                    pager.setCurrentItem(page);
                }
            });
        }
    }

    private ViewPager viewPager;

    /** Binds like setViewPager and reports page changes to the tab listener. */
    private void listen(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int last = pager.getCurrentItem();

            @Override
            public void onPageSelected(int position) {
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabUnselect(last);
                    onTabSelectListener.onTabSelect(position);
                }
                last = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onTabSelectListener != null) onTabSelectListener.onPageStateChanged(state);
            }
        });
    }

    /** 1: titles in bold. */
    public void setTextBold(int bold) { textBold = bold; }
    public void setIndicatorStyle(int style) { indicatorStyle = style; }
    public void setIndicatorCornerRadius(float radius) { indicatorCornerRadius = radius; }
    public void setIndicatorHeight(float height) { indicatorHeight = height; }
    public void setIndicatorWidthEqualTitle(boolean v) { indicatorWidthEqualTitle = v; }
    public void setIndicatorWidthHalfTitle(boolean v) { indicatorWidthHalfTitle = v; }
    public void setIndicatorMargin(int left, int top, int right, int bottom) { }
    public void setTextsize(float size) { selectSize = size; }
    public void setTextUnselectSize(int size) { unselectSize = size; }
    private float selectSize;
    private float unselectSize;
}
