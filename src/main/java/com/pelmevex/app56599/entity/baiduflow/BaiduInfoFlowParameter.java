package com.pelmevex.app56599.entity.baiduflow;

import android.content.Context;

/** The request of one feed page: the page, the source (content) type and the page size. */
public class BaiduInfoFlowParameter {
    public int page_index;
    public int content_type;
    public int page_size;

    public void setParmer(Context context, int page, int sourceType, int pageSize) {
        page_index = page;
        content_type = sourceType;
        page_size = pageSize;
    }
}
