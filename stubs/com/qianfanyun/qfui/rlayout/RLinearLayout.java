// Stand-in for the maker's qfui library: LinearLayout with rounded background/border.
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
