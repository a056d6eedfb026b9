/*
 * A View built from XML attributes, with drawing and touch handling inherited unchanged.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SideBar extends View {

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
