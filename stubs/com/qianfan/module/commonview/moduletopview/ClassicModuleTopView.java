// Stand-in for the maker's module library: title row on top of a feed module.
package com.qianfan.module.commonview.moduletopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ClassicModuleTopView extends LinearLayout {

    public ClassicModuleTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
