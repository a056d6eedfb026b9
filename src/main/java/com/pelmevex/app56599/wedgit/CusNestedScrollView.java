/*
 * A NestedScrollView inflated from XML attributes, with its scrolling and nested-scroll handling
 * left entirely to the base class.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

public class CusNestedScrollView extends NestedScrollView {

    public CusNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
