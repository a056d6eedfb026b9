/*
 * A FrameLayout inflated from XML attributes whose layout and inset handling come unchanged from
 * the base class.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WindowInsertFrameLayout extends FrameLayout {

    public WindowInsertFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
