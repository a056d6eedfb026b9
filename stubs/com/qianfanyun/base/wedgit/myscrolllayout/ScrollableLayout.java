// Stand-in for the maker's base library: ScrollableLayout, a vertical layout whose header scrolls away before the tab page scrolls.
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/** Reports its header scroll (currentY of maxY) to the listener; setCanScroll(false) keeps it still. */
public class ScrollableLayout extends LinearLayout {
    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private OnScrollListener onScrollListener;
    private boolean canScroll = true;
    private int toolbarHeight;
    private float lastY;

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

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** Height kept for the collapsed title bar: the header scrolls up to its height minus this. */
    public void setToolbarHeight(int height) {
        toolbarHeight = height;
    }

    public int getMaxY() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - toolbarHeight);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (!canScroll) {
            return;
        }
        int maxY = getMaxY();
        int target = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, target);
        if (onScrollListener != null) {
            onScrollListener.onScroll(target, maxY);
        }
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
