package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the pai and like tabs. */
public class PaiViewPager extends ViewPager {

    public PaiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
