// Stand-in for the maker's base library (ad entities): QfAdEntity, an own (site) ad.
package com.qianfanyun.base.entity;

import java.util.List;

public class QfAdEntity {
    private int ad_id, ad_type, full_screen, show_ad, time, time_skip, show_pass_type, is_mute, start_ad_click_area, adContentType;
    private String name, direct, tag_text, button_tip;
    private long start_at, expire_at;
    private List<Attach> attach;

    public static class Attach {
        private int type;
        private String url;

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }

    public int getAd_id() { return ad_id; }
    public void setAd_id(int v) { ad_id = v; }
    public int getAd_type() { return ad_type; }
    public void setAd_type(int v) { ad_type = v; }
    public int getFull_screen() { return full_screen; }
    public void setFull_screen(int v) { full_screen = v; }
    public int getShow_ad() { return show_ad; }
    public void setShow_ad(int v) { show_ad = v; }
    /** Display time in ms (0: default). */
    public int getTime() { return time; }
    public void setTime(int v) { time = v; }
    public int getTime_skip() { return time_skip; }
    public void setTime_skip(int v) { time_skip = v; }
    public int getShow_pass_type() { return show_pass_type; }
    public void setShow_pass_type(int v) { show_pass_type = v; }
    public int getIs_mute() { return is_mute; }
    public void setIs_mute(int v) { is_mute = v; }
    public int getStart_ad_click_area() { return start_ad_click_area; }
    public void setStart_ad_click_area(int v) { start_ad_click_area = v; }
    public int getAdContentType() { return adContentType; }
    public void setAdContentType(int v) { adContentType = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getDirect() { return direct; }
    public void setDirect(String v) { direct = v; }
    public String getTag_text() { return tag_text; }
    public void setTag_text(String v) { tag_text = v; }
    public String getButton_tip() { return button_tip; }
    public void setButton_tip(String v) { button_tip = v; }
    /** Unix seconds. */
    public long getStart_at() { return start_at; }
    public void setStart_at(long v) { start_at = v; }
    public long getExpire_at() { return expire_at; }
    public void setExpire_at(long v) { expire_at = v; }
    public List<Attach> getAttach() { return attach; }
    public void setAttach(List<Attach> v) { attach = v; }
}
