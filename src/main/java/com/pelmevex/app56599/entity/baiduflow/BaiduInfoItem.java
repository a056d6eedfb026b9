package com.pelmevex.app56599.entity.baiduflow;

import java.util.List;

/** One news item of the feed. */
public class BaiduInfoItem {
    public String id;
    public CatInfo catInfo;
    public String title;
    public String source;
    public int readCounts;
    public List<String> images;
    public Extend extend;
    public String detailUrl;
    public List<String> clickDc;
    public List<String> showDc;
    public String updateTime;

    public static class CatInfo {
        public String name;

        public String getName() { return name; }
    }

    public static class Extend {
        public BaiduInfoVideo video;
    }

    /** 9995 a video, 9996 three or more pictures, 9998 one or two, 9999 text only. */
    public int getItemType() {
        if (extend != null && extend.video != null) {
            return 9995;
        }
        int pictures = images == null ? 0 : images.size();
        return pictures >= 3 ? 9996 : pictures > 0 ? 9998 : 9999;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /** The first picture, shown big for a video. */
    public String getBigPicUrl() {
        return images == null || images.isEmpty() ? "" : images.get(0);
    }
}
