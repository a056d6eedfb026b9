/*
 * A LinearLayout that adds no behaviour; its one constructor is the one layout inflation calls.
 */
package com.pelmevex.app56599.wedgit.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomReplayComponent extends LinearLayout {

    public BottomReplayComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
