// Stand-in for the maker's base library entity PaiNewDetailEntity: one item of the video detail list (type 127 a video post, 501 an ad slot).
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;

import java.util.List;

public class PaiNewDetailEntity {
    private int type;
    /** 1 a forum thread, 2 a pai. */
    private int target_type;
    private int target_id;
    private int forum_id;
    /** 1: published and open to likes, replies and sharing. */
    private int status;
    private int from;
    private String content;
    private CommonUserEntity author;
    private List<CommonAttachEntity> attaches;
    private List<TopicEntity.DataEntity> tags;
    private LocationEntity location;
    private String ip_location;
    private int is_liked;
    private int is_collect;
    private int like_num;
    private int reply_num;
    private String reply_url;
    private int reply_anonymous_type;
    private int reward_mode;
    private String reward_str;
    private List<CommonUserEntity> reward_list;
    private int has_package;
    private String link_url;
    private String link_icon;
    private String link_text;
    private GdtAdEntity gdtAdEntity;
    private boolean expand;
    private boolean fullVideo;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getTarget_type() { return target_type; }
    public void setTarget_type(int target_type) { this.target_type = target_type; }
    public int getTarget_id() { return target_id; }
    public void setTarget_id(int target_id) { this.target_id = target_id; }
    public int getForum_id() { return forum_id; }
    public void setForum_id(int forum_id) { this.forum_id = forum_id; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getFrom() { return from; }
    public void setFrom(int from) { this.from = from; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public CommonUserEntity getAuthor() { return author; }
    public void setAuthor(CommonUserEntity author) { this.author = author; }
    public List<CommonAttachEntity> getAttaches() { return attaches; }
    public void setAttaches(List<CommonAttachEntity> attaches) { this.attaches = attaches; }
    public List<TopicEntity.DataEntity> getTags() { return tags; }
    public void setTags(List<TopicEntity.DataEntity> tags) { this.tags = tags; }
    public LocationEntity getLocation() { return location; }
    public void setLocation(LocationEntity location) { this.location = location; }
    public String getIp_location() { return ip_location; }
    public void setIp_location(String ip_location) { this.ip_location = ip_location; }
    public int getIs_liked() { return is_liked; }
    public void setIs_liked(int is_liked) { this.is_liked = is_liked; }
    public int getIs_collect() { return is_collect; }
    public void setIs_collect(int is_collect) { this.is_collect = is_collect; }
    public int getLike_num() { return like_num; }
    public void setLike_num(int like_num) { this.like_num = like_num; }
    public int getReply_num() { return reply_num; }
    public void setReply_num(int reply_num) { this.reply_num = reply_num; }
    public String getReply_url() { return reply_url; }
    public void setReply_url(String reply_url) { this.reply_url = reply_url; }
    public int getReply_anonymous_type() { return reply_anonymous_type; }
    public void setReply_anonymous_type(int reply_anonymous_type) { this.reply_anonymous_type = reply_anonymous_type; }
    public int getReward_mode() { return reward_mode; }
    public void setReward_mode(int reward_mode) { this.reward_mode = reward_mode; }
    public String getReward_str() { return reward_str; }
    public void setReward_str(String reward_str) { this.reward_str = reward_str; }
    public List<CommonUserEntity> getReward_list() { return reward_list; }
    public void setReward_list(List<CommonUserEntity> reward_list) { this.reward_list = reward_list; }
    public int getHas_package() { return has_package; }
    public void setHas_package(int has_package) { this.has_package = has_package; }
    public String getLink_url() { return link_url; }
    public void setLink_url(String link_url) { this.link_url = link_url; }
    public String getLink_icon() { return link_icon; }
    public void setLink_icon(String link_icon) { this.link_icon = link_icon; }
    public String getLink_text() { return link_text; }
    public void setLink_text(String link_text) { this.link_text = link_text; }
    public GdtAdEntity getGdtAdEntity() { return gdtAdEntity; }
    public void setGdtAdEntity(GdtAdEntity gdtAdEntity) { this.gdtAdEntity = gdtAdEntity; }
    public boolean isExpand() { return expand; }
    public void setExpand(boolean expand) { this.expand = expand; }
    public boolean isFullVideo() { return fullVideo; }
    public void setFullVideo(boolean fullVideo) { this.fullVideo = fullVideo; }

    /** Published items take likes and replies. */
    public boolean likeEnable() {
        return status == 1;
    }

    /** Where the post was made. */
    public static class LocationEntity {
        private String string;
        private double lat;
        private double lng;

        public String getString() { return string; }
        public void setString(String string) { this.string = string; }
        public double getLat() { return lat; }
        public void setLat(double lat) { this.lat = lat; }
        public double getLng() { return lng; }
        public void setLng(double lng) { this.lng = lng; }
    }
}
