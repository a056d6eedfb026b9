// Stand-in for the maker's base library (entities): NoDataEntity, the empty/blocked-page message module (type 140).
package com.qianfanyun.base.entity;

import com.pelmevex.app56599.R;

public class NoDataEntity {
    private int type;
    private String text;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    /** The picture shown above the message of that type (one empty-page picture here). */
    public static int getImg(int type) {
        return R.mipmap.draft_empty;
    }
}
