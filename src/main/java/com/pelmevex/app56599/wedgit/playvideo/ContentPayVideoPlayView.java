package com.pelmevex.app56599.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that adds no behaviour; its one constructor is the one layout inflation calls.
 */
public class ContentPayVideoPlayView extends FrameLayout {

    public ContentPayVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
