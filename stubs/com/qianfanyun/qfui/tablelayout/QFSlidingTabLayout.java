// Stand-in for the maker's qfui library: sliding tab strip bound to a ViewPager.
package com.qianfanyun.qfui.tablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class QFSlidingTabLayout extends HorizontalScrollView {

    public QFSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
