// Stand-in for the maker's qfui library: pull-to-refresh list (refresh layout around a RecyclerView).
package com.qianfanyun.qfui.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullRefreshRecycleView extends SwipeRefreshLayout {

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
