package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The toolbar that reports a double tap, with the listener form of the older board screens. */
public class DoubleTapRelativeLayout extends com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout {

    public interface DoubleTapListener {
        void onDoubleTap(View view);
    }

    public DoubleTapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDoubleTapListener(DoubleTapListener listener) {
        setOnDoubleTapListener(() -> listener.onDoubleTap(this));
    }
}
