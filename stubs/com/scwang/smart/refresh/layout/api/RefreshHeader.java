// Stand-in for io.github.scwang90:refresh-layout-kernel (served only on the support library): RefreshHeader.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
