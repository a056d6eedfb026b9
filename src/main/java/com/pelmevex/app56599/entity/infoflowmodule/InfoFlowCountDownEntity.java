/*
 * Public fields for a block's title and description settings, a long end_time, desc_direct and
 * items, each with title, icon, direct, need_login and subscript fields; nothing here reads or
 * checks them.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import java.util.List;

public class InfoFlowCountDownEntity {

    public int show_title;
    public String title;
    public int desc_status;
    public String desc_content;
    public long end_time;
    public String desc_direct;
    public List<ItemsBean> items;

    public static class ItemsBean {

        public String title;
        public String icon;
        public String direct;
        public int need_login;
        public int subscript;
        public String subscript_icon;
        public String subscript_content;
    }
}
