// Stand-in for the maker's base library: ScrollableHelper, knows the scrollable view of the current tab of a ScrollableLayout.
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.view.View;

public class ScrollableHelper {
    /** A tab page that the ScrollableLayout scrolls together with its header. */
    public interface ScrollableContainer {
        View getScrollableView();

        boolean canScrollVertically(int direction);
    }

    private ScrollableContainer current;

    public void setCurrentContainer(ScrollableContainer container) {
        current = container;
    }

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        setCurrentContainer(container);
    }

    public ScrollableContainer getCurrentContainer() {
        return current;
    }

    /** True when the current page is scrolled to its top (or there is none). */
    public boolean isTop() {
        return current == null || current.getScrollableView() == null || !current.canScrollVertically(-1);
    }
}
