// Stand-in for the swipe-menu list library (com.yanzhenjie:recyclerview-swipe 1.0.x).
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
