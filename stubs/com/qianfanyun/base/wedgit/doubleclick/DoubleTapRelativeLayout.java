// Stand-in for the maker's base library: RelativeLayout that reports double taps.
package com.qianfanyun.base.wedgit.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import listener.OnDoubleClickListener;

public class DoubleTapRelativeLayout extends RelativeLayout {
    private OnDoubleClickListener listener;
    private final GestureDetector detector;

    public DoubleTapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) listener.onDoubleClick();
                return true;
            }
        });
    }

    public void setOnDoubleTapListener(OnDoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
