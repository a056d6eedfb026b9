// Stand-in for the maker's base library: RelativeLayout.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class QfRelativeLayout extends RelativeLayout {

    public QfRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
