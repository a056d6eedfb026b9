// Stand-in for the maker's base library: the main tab bar (title bar of a tab page).
package com.qianfanyun.base.wedgit.MainTabBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MainTabBar extends RelativeLayout {

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
