/*
 * Holds one item of a list: display text, colors and tag data, media flags and counts, a
 * timestamp, the showDc and clickDc string lists, ad ids and attachments, each a public field with
 * a plain getter and setter. getHasRead is the one method with logic: it asks StorageChecked
 * whether the item's key was recorded, taking baidu_info_flow_id when isFromBaiduFlow is true and
 * the text of id otherwise. Since the key depends on those fields, set isFromBaiduFlow and the
 * matching id before reading the state.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.home.InfoFlowEntity;

import app.core.main.storage.StorageChecked;

import java.io.Serializable;
import java.util.List;

public class InfoFlowListEntity {

    public String title; // title 小标题 *
    public String time_color; //time_color 发布时间字体颜色
    public String time_text;  //time_text 发布时间内容
    public String title_tag_color; //title_tag_color标签颜色
    public String title_tag_text; // title_tag_text标签内容*
    public int title_tag_type; // title_tag_type标签类型*
    public String desc; // desc 描述文字*
    public String desc_tag_color; //desc_tag_color标签颜色
    public String desc_tag_text; // desc_tag_text标签内容*
    public String direct;
    public int camera_icon; // camera_icon是否需要显示摄像头标签 (0:不显示,1:显示) *
    public int attach_num; //图片数量*
    public int play_button;// play_button是否需要显示播放按钮(0:不显示,1:显示) *
    public long time; // 时间戳*
    public String video_time; // video_time 视频长度*
    public int redpkg; // redpkg 0：否，1：是
    public int id; //id直接读接口的id*
    public String baidu_flow_url; // 百度组件必要参数*
    public String baidu_info_flow_id;
    public List<String> showDc; //[]showDc 展示 *
    public List<String> clickDc; //[]clickDc 点击*
    public String publishState;
    public int advert_id;
    public int ad_type;
    /**
     * The initializer gives 0, the same as Java's int default, so items without a need_login value
     * read 0.
     */
    public int need_login = 0;


    /**
     * Element type is InfoFlowEntity.AttacheEntity from the home package, not the nested
     * AttacheEntity declared below; this file gives the two no link.
     */
    public List<InfoFlowEntity.AttacheEntity> attaches;
    /**
     * Chooses the read-state key in getHasRead; it is false by default, so an item counts as a
     * non-flow item until setFromBaiduFlow(true) is called.
     */
    public boolean isFromBaiduFlow;


    public int getAd_type() {
        return ad_type;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public int getAttach_num() {
        return attach_num;
    }

    /**
     * Returns the stored list itself, so caller edits show in this item.
     */
    public List<InfoFlowEntity.AttacheEntity> getAttaches() {
        return attaches;
    }

    public String getBaidu_flow_url() {
        return baidu_flow_url;
    }

    public int getCamera_icon() {
        return camera_icon;
    }

    public List<String> getClickDc() {
        return clickDc;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc_tag_color() {
        return desc_tag_color;
    }

    public String getDesc_tag_text() {
        return desc_tag_text;
    }

    public String getDirect() {
        return direct;
    }

    // Baidu flow items are tracked by their flow id, others by their numeric id
    public boolean getHasRead() {
        // Flow items are checked by baidu_info_flow_id exactly as stored, so that field must be
        // set before this call for the lookup to match the recorded key.
        if (isFromBaiduFlow) {
            return StorageChecked.isChecked(
                    getInfo_flow_id());
        }
        // Concatenation turns the int into text: id 42 becomes the key "42", and an unset id gives
        // "0".
        return StorageChecked.isChecked("" + getId());
    }

    public int getId() {
        return id;
    }

    /**
     * Reads baidu_info_flow_id even though the accessor name drops the baidu_ prefix;
     * setInfo_flow_id below writes the same field.
     */
    public String getInfo_flow_id() {
        return baidu_info_flow_id;
    }

    public int getNeed_login() {
        return need_login;
    }

    public int getPlay_button() {
        return play_button;
    }

    public String getPublishState() {
        return publishState;
    }

    public int getRedpkg() {
        return redpkg;
    }

    public List<String> getShowDc() {
        return showDc;
    }

    public long getTime() {
        return time;
    }

    public String getTime_color() {
        return time_color;
    }

    public String getTime_text() {
        return time_text;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_tag_color() {
        return title_tag_color;
    }

    public String getTitle_tag_text() {
        return title_tag_text;
    }

    public int getTitle_tag_type() {
        return title_tag_type;
    }

    public String getVideo_time() {
        return video_time;
    }

    public boolean isFromBaiduFlow() {
        return isFromBaiduFlow;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public void setAttach_num(int attach_num) {
        this.attach_num = attach_num;
    }

    public void setAttaches(
            List<InfoFlowEntity.AttacheEntity> attaches) {
        this.attaches = attaches;
    }

    public void setBaidu_flow_url(String baidu_flow_url) {
        this.baidu_flow_url = baidu_flow_url;
    }

    public void setCamera_icon(int camera_icon) {
        this.camera_icon = camera_icon;
    }

    public void setClickDc(List<String> clickDc) {
        this.clickDc = clickDc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_tag_color(String desc_tag_color) {
        this.desc_tag_color = desc_tag_color;
    }

    public void setDesc_tag_text(String desc_tag_text) {
        this.desc_tag_text = desc_tag_text;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    /**
     * Setter for isFromBaiduFlow; its name drops the "is", and calling it changes which key
     * getHasRead looks up.
     */
    public void setFromBaiduFlow(boolean fromBaiduFlow) {
        isFromBaiduFlow = fromBaiduFlow;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Writes baidu_info_flow_id, the key getHasRead uses when isFromBaiduFlow is true.
     */
    public void setInfo_flow_id(String baidu_info_flow_id) {
        this.baidu_info_flow_id = baidu_info_flow_id;
    }

    public void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public void setPlay_button(int play_button) {
        this.play_button = play_button;
    }

    public void setPublishState(String publishState) {
        this.publishState = publishState;
    }

    public void setRedpkg(int redpkg) {
        this.redpkg = redpkg;
    }

    public void setShowDc(List<String> showDc) {
        this.showDc = showDc;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTime_color(String time_color) {
        this.time_color = time_color;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_tag_color(String title_tag_color) {
        this.title_tag_color = title_tag_color;
    }

    public void setTitle_tag_text(String title_tag_text) {
        this.title_tag_text = title_tag_text;
    }

    public void setTitle_tag_type(int title_tag_type) {
        this.title_tag_type = title_tag_type;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    /**
     * Serializable holder of one attachment's width, height and url. The explicit serialVersionUID
     * keeps the stream identity stable when fields change, where Java would otherwise derive one
     * from the class shape.
     */
    public static class AttacheEntity implements Serializable {
        public static final long serialVersionUID = 5345258229705639011L;
        public int width;
        public int height;
        public String url;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
