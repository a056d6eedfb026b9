/*
 * A FrameLayout constructed from layout XML that keeps all its measuring, layout and touch
 * handling from the base class.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HintGestureDetectLayout extends FrameLayout {

    public HintGestureDetectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
