// Stand-in for the maker's base library: RelativeLayout that reports double taps.
package com.qianfanyun.base.wedgit.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DoubleTapRelativeLayout extends RelativeLayout {

    public DoubleTapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
