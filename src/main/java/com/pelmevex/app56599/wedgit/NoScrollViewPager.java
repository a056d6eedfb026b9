/*
 * A ViewPager created from XML attributes that keeps the base class's paging, swiping and touch
 * handling as they are.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
