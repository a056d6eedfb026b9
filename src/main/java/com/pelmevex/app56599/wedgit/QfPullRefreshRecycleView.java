package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class QfPullRefreshRecycleView extends SwipeRefreshLayout {

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
