package com.pelmevex.app56599.entity.infoflowmodule;

import com.wangjing.utilslibrary.StringUtil;

public class InfoFlowHeardEntity {

    public int show_title;
    public String title;
    public String sub_title;
    public int need_login;
    public int style;
    public String direct;
    public int desc_status;
    public String desc_content;
    public String desc_direct;

    // Falls back to direct when desc_direct is empty
    public String getDesc_direct() {
        if (!StringUtil.isEmpty(desc_direct)) {
            return desc_direct;
        } else if (!StringUtil.isEmpty(direct)) {
            return direct;
        }
        // Reached only when StringUtil.isEmpty holds for both fields. In that case the result is
        // empty text, not null.
        return "";
    }
}
