// Stand-in for the maker's base library (entities): NoDataEntity, an empty/blocked-state message.
package com.qianfanyun.base.entity;

import com.pelmevex.app56599.R;

public class NoDataEntity {
    private int type;
    private String text;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    /** The picture of an empty-state type (the library's own art is not here: one placeholder). */
    public static int getImg(int type) {
        return R.drawable.ic_no_data;
    }
}
