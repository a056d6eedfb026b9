/*
 * A plain bean for one topic of a topic list, read and written only through its getter and setter
 * pairs; unset strings stay null and the two ints stay 0.
 */
package com.pelmevex.app56599.entity.pai;

/** A topic in a topic list: its title, description, icon and banner, link, and whether the user follows it (is_follow 1). */
public class InfoFlowTopicEntity {
    private int id;
    private String title;
    private String desc;
    private String icon;
    private String banner;
    private String direct;
    /**
     * An int flag, not a boolean: 1 marks a followed topic, and a missing value reads 0.
     */
    private int is_follow;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getBanner() { return banner; }
    public void setBanner(String banner) { this.banner = banner; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
    public int getIs_follow() { return is_follow; }
    public void setIs_follow(int is_follow) { this.is_follow = is_follow; }
}
