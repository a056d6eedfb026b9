// Stand-in for the swipe-menu list library (com.yanzhenjie:recyclerview-swipe 1.0.x): an open swipe menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
