// Stand-in for the maker's base library: ScrollableLayout, a vertical layout whose first child (the header) scrolls away until only the toolbar height is left.
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {
    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private OnScrollListener listener;
    private boolean canScroll = true;
    private int toolbarHeight;
    private float lastY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setToolbarHeight(int height) {
        toolbarHeight = height;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /** How far the header can scroll: its height less the toolbar height. */
    public int getMaxY() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - toolbarHeight);
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, getMaxY()));
        super.scrollTo(x, clamped);
        if (listener != null) listener.onScroll(clamped, getMaxY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - ev.getY();
            // Up drags take the header until it is gone; down drags bring it back once the list is at its top.
            return (dy > 0 && getScrollY() < getMaxY()) || (dy < 0 && getScrollY() > 0 && helper.isTop());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) return super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo(0, getScrollY() + (int) (lastY - ev.getY()));
        }
        lastY = ev.getY();
        return true;
    }
}
