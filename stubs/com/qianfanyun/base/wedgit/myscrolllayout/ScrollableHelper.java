// Stand-in for the maker's base library: ScrollableHelper, tells ScrollableLayout which list is below the header and whether it is at its top.
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableHelper {
    /** A page below the header that can scroll: its scroll view. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer current;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        current = container;
    }

    /** True when there is no current list, or it cannot scroll further up. */
    public boolean isTop() {
        View view = current == null ? null : current.getScrollableView();
        if (view == null) return true;
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView) {
            return !view.canScrollVertically(-1);
        }
        return true;
    }
}
