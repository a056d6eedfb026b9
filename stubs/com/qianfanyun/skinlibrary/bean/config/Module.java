// Stand-in for the maker's skin library (site layout config bean): Module, one bottom tab.
package com.qianfanyun.skinlibrary.bean.config;

/**
 * Cloud and bar_color (an empty array) start set, so their getters give null only after a setter
 * passes null; the strings and float_entrance start null, the numbers 0.
 */
public class Module {
    private String type;
    private String tab_name;
    private String forum_id;
    private int channel_id;
    private int show_nav;
    private int define_direct_type;
    private String define_direct_url;
    private Cloud cloud = new Cloud();
    private FloatEntrance float_entrance;

    public static class Cloud {
        private int target_id;
        private int content_type;

        public int getTarget_id() { return target_id; }
        public void setTarget_id(int v) { this.target_id = v; }
        public int getContent_type() { return content_type; }
        public void setContent_type(int v) { this.content_type = v; }
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTab_name() { return tab_name; }
    public void setTab_name(String tab_name) { this.tab_name = tab_name; }
    public String getForum_id() { return forum_id; }
    public void setForum_id(String forum_id) { this.forum_id = forum_id; }
    public int getChannel_id() { return channel_id; }
    public void setChannel_id(int channel_id) { this.channel_id = channel_id; }
    public int getShow_nav() { return show_nav; }
    public void setShow_nav(int show_nav) { this.show_nav = show_nav; }
    public int getDefine_direct_type() { return define_direct_type; }
    public void setDefine_direct_type(int v) { this.define_direct_type = v; }
    public String getDefine_direct_url() { return define_direct_url; }
    public void setDefine_direct_url(String v) { this.define_direct_url = v; }
    public Cloud getCloud() { return cloud; }
    public void setCloud(Cloud cloud) { this.cloud = cloud; }
    public FloatEntrance getFloat_entrance() { return float_entrance; }
    public void setFloat_entrance(FloatEntrance f) { this.float_entrance = f; }
    private String[] bar_color = new String[0];

    public String[] getBar_color() { return bar_color; }
    public void setBar_color(String[] bar_color) { this.bar_color = bar_color; }
}
