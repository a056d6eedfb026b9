package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the weather screen's ad area. */
public class CyclePaiViewPager extends ViewPager {

    public CyclePaiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
