// Stand-in for the maker's base library: QfRefreshHeader, the pull-to-refresh header.
package com.qianfanyun.base.wedgit;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class QfRefreshHeader extends SimpleComponent implements RefreshHeader {
    public QfRefreshHeader(Context context) {
        super(context, null, 0);
    }
}
