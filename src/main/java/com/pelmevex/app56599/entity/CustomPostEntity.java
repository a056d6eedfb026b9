/*
 * Post display data whose style field picks a layout resource in getLayoutId; style defaults to 3
 * and currentShow to 0.3.
 */
package com.pelmevex.app56599.entity;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;

/**
 * 描述：自定义的贴子数据结构实体
 */
public class CustomPostEntity {
    public int from = 0;
    public int style = 3;
    public String webUrl = "";
    public double currentShow = 0.3;
    public boolean isHidenContent;
    public int postContentHeight;
    public PaiNewDetailEntity paiNewDetailEntity;

    /**
     * 根据不同的style样式返回不同的布局
     */
    public int getLayoutId() {
        // Style 2 maps to new_post_style_one and style 1 to new_post_style_two. Any other value,
        // such as 0 or 5, falls back to new_post_style_three, the same layout as style 3.
        if (style == 3) {
            return R.layout.new_post_style_three;
        } else if (style == 2) {
            return R.layout.new_post_style_one;
        } else if (style == 1) {
            return R.layout.new_post_style_two;
        }

        return R.layout.new_post_style_three;
    }
}
