// Stand-in for io.github.scwang90:refresh-layout-kernel (served only on the support library): RefreshLayout.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setReboundDuration(int duration);
}
