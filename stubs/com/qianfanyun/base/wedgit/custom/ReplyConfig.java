// Stand-in for the maker's base library: ReplyConfig, the options of the web reply box.
package com.qianfanyun.base.wedgit.custom;

public class ReplyConfig {
    public String page_title_pre;
    public String page_title_after;
    public String contentPlaceholder;
    public int hideUser;
    public int login;
    public int content;
    public int style;
    public int emoticon;
    public int at;
    public int attach;
    public int filter_type;
    public String callBackName;
    public String attach_options;
}
