// Stand-in for the maker's base library: the swipe-back panel (no swipe gesture here).
package com.qianfanyun.base.wedgit.slideback;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipePanel extends FrameLayout {

    public interface OnFullSwipeListener {
        void onFullSwipe(SwipePanel contentView, int state);
    }

    public interface OnSwipeListener {
        void onSwipe(SwipePanel panel, int direction);
    }

    private boolean open;

    public SwipePanel(Context context) {
        super(context);
    }

    public boolean isOpen() {
        return open;
    }

    /** Closes the panel (animated when animate). */
    public void close(boolean animate) {
        open = false;
    }
}
