/*
 * Public fields only: block title and description settings, a direct string, and items each
 * holding cover, sid, user data, content, direct and like_num.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import java.util.List;

public class InfoFlowHotVideoEntity {

    public int show_title;
    public String title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public List<ItemsBean> items;

    public static class ItemsBean {

        public String cover;
        public int sid;
        public String user_name;
        public String content;
        public String direct;
        public int user_id;
        public int like_num;
    }
}
