// Stand-in for the maker's base library: the detail of an opened reward red packet (cover, story, award).
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

public class EnvelopeDetail implements Serializable {
    private String award_desc, brand_logo, story_desc, brand_name, story_title, packetName, brand_desc, award_empty_notice, award_name, award_name_unit, award_sub_name, award_name_middle, foot, link, cover;
    private int custom_cover, status, story_type;
    private List<MyImage> story_items;
    private AwardCoupon award_coupon;

    public List<MyImage> getStory_items() { return story_items; }
    public void setStory_items(List<MyImage> story_items) { this.story_items = story_items; }
    public AwardCoupon getAward_coupon() { return award_coupon; }
    public void setAward_coupon(AwardCoupon award_coupon) { this.award_coupon = award_coupon; }
    public String getAward_desc() { return award_desc; }
    public void setAward_desc(String award_desc) { this.award_desc = award_desc; }
    public String getBrand_logo() { return brand_logo; }
    public void setBrand_logo(String brand_logo) { this.brand_logo = brand_logo; }
    public String getStory_desc() { return story_desc; }
    public void setStory_desc(String story_desc) { this.story_desc = story_desc; }
    public String getBrand_name() { return brand_name; }
    public void setBrand_name(String brand_name) { this.brand_name = brand_name; }
    public String getStory_title() { return story_title; }
    public void setStory_title(String story_title) { this.story_title = story_title; }
    public String getPacketName() { return packetName; }
    public void setPacketName(String packetName) { this.packetName = packetName; }
    public String getBrand_desc() { return brand_desc; }
    public void setBrand_desc(String brand_desc) { this.brand_desc = brand_desc; }
    public String getAward_empty_notice() { return award_empty_notice; }
    public void setAward_empty_notice(String award_empty_notice) { this.award_empty_notice = award_empty_notice; }
    public String getAward_name() { return award_name; }
    public void setAward_name(String award_name) { this.award_name = award_name; }
    public String getAward_name_unit() { return award_name_unit; }
    public void setAward_name_unit(String award_name_unit) { this.award_name_unit = award_name_unit; }
    public String getAward_sub_name() { return award_sub_name; }
    public void setAward_sub_name(String award_sub_name) { this.award_sub_name = award_sub_name; }
    public String getAward_name_middle() { return award_name_middle; }
    public void setAward_name_middle(String award_name_middle) { this.award_name_middle = award_name_middle; }
    public String getFoot() { return foot; }
    public void setFoot(String foot) { this.foot = foot; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getCustom_cover() { return custom_cover; }
    public void setCustom_cover(int custom_cover) { this.custom_cover = custom_cover; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getStory_type() { return story_type; }
    public void setStory_type(int story_type) { this.story_type = story_type; }

    /** One story image. */
    public static class MyImage implements Serializable {
        public String url;
    }

    /** A coupon won as the award (type 1 goods, 2 cash, 3 welfare, 4 mall). */
    public static class AwardCoupon implements Serializable {
        private String store_icon, remark, name, cash, expire_text;
        private int type, user_coupon_id;

        public String getStore_icon() { return store_icon; }
        public void setStore_icon(String store_icon) { this.store_icon = store_icon; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCash() { return cash; }
        public void setCash(String cash) { this.cash = cash; }
        public String getExpire_text() { return expire_text; }
        public void setExpire_text(String expire_text) { this.expire_text = expire_text; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getUser_coupon_id() { return user_coupon_id; }
        public void setUser_coupon_id(int user_coupon_id) { this.user_coupon_id = user_coupon_id; }
    }
}
