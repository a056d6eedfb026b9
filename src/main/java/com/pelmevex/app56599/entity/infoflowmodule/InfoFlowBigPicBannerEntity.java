/*
 * Public-field holder for a block's title and description settings, style and show_layer ints, and
 * items, each carrying title, icon, direct, need_login and subscript fields; there are no methods.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import java.util.List;

public class InfoFlowBigPicBannerEntity {

    public int show_title;
    public String title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public int style;
    public int show_layer;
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
