// Stand-in for the maker's base library (entities): Emojicon.
package com.qianfanyun.base.entity.emoji;

public class Emojicon {
    private String name;
    private int resId;

    public String getName() { return name; }
    /** The emoji's text code, as it is written into a post. */
    public String getEmojiStr() { return name; }
    public void setName(String name) { this.name = name; }
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
}
