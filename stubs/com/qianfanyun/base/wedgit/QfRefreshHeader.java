// Stand-in for the maker's base library: QfRefreshHeader, the pull-to-refresh header.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class QfRefreshHeader extends FrameLayout implements RefreshHeader {
    public QfRefreshHeader(Context context) {
        super(context);
    }
}
