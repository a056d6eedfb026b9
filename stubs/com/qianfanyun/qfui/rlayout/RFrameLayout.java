// Stand-in for the maker's qfui library: FrameLayout with rounded background/border.
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RFrameLayout extends FrameLayout {

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
