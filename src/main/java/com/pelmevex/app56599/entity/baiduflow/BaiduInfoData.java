package com.pelmevex.app56599.entity.baiduflow;

import java.util.List;

/** One page of the news feed. */
public class BaiduInfoData {
    private List<BaiduInfoItem> items;

    public List<BaiduInfoItem> getItems() { return items; }
    public void setItems(List<BaiduInfoItem> items) { this.items = items; }
}
