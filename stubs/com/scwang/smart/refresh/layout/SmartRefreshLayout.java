// Stand-in for io.github.scwang90:refresh-layout-kernel (served only on the support library): SmartRefreshLayout.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public static DefaultRefreshHeaderCreator sHeaderCreator;
    public int reboundDuration = 300;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }
}
