// Stand-in for the maker's base library: ScrollableContainer, the same role as ScrollableHelper.ScrollableContainer.
package com.qianfanyun.base.wedgit.myscrolllayout;

public interface ScrollableContainer extends ScrollableHelper.ScrollableContainer {
}
