package com.pelmevex.app56599.entity.baiduflow;

/** The video of a news item: its plays and length in seconds. */
public class BaiduInfoVideo {
    public int play_counts;
    public int duration;
}
