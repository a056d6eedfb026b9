// Stand-in for the maker's base library: SwipePanel, the edge-swipe panel that closes a screen (no swipe gestures here).
package com.qianfanyun.base.wedgit.slideback;

public class SwipePanel {
    public interface OnSwipeListener {
        void onSwipe(SwipePanel panel, int direction);
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    /** Closes the panel (animated when animate). */
    public void close(boolean animate) {
        open = false;
    }
}
