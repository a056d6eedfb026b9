/*
 * Holds one channel page's module data: three lists of module items (top, head, feed), a cursor
 * kept in both int and String form, and an ExtBean of page-level settings such as title, tab
 * configuration, share data and a floating button. Callers can check hasModuleData to learn
 * whether any of the three lists has items before using them. ExtBean implements Serializable
 * while the outer class does not.
 */
package com.pelmevex.app56599.entity;

import com.qianfanyun.base.entity.FloatBtnEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.io.Serializable;
import java.util.List;

public class ChannelModuleEntity {

    /**
     * Two cursor forms are kept, an int and a String; nothing here links them, so each must be set
     * on its own.
     */
    private int cursor;
    private String cursors;
    private ExtBean ext;
    private List<ModuleItemEntity> feed;
    private List<ModuleItemEntity> head;
    private List<ModuleItemEntity> top;

    public int getCursor() {
        return cursor;
    }

    public String getCursors() {
        return cursors;
    }

    public ExtBean getExt() {
        return ext;
    }

    public List<ModuleItemEntity> getFeed() {
        return feed;
    }

    public List<ModuleItemEntity> getHead() {
        return head;
    }

    public List<ModuleItemEntity> getTop() {
        return top;
    }

    /**
     * Checks top, head and feed in that order and returns true at the first list that is non-null
     * and non-empty; if all three are null or empty it returns false. For example, with top null,
     * head empty and feed holding one item, the first two checks fail and the feed check returns
     * true.
     */
    public boolean hasModuleData() {
        if (top != null && top.size() != 0 ) {
            return true;
        }
        if (head != null && head.size() != 0) {
            return true;
        }
        if (feed != null && feed.size() != 0) {
            return true;
        }
        return false;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setCursors(String cursors) {
        this.cursors = cursors;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setFeed(List<ModuleItemEntity> feed) {
        this.feed = feed;
    }

    public void setHead(List<ModuleItemEntity> head) {
        this.head = head;
    }

    public void setTop(List<ModuleItemEntity> top) {
        this.top = top;
    }



    /**
     * Page-level settings for the channel. Fields are declared between the accessors, so the full
     * field list is spread through the class body.
     */
    public static class ExtBean implements Serializable {

        private String title;
        /**
         * content_type starts at 1 when nothing sets it, while the other int fields start at 0.
         */
        private int content_type = 1;

        public int getTab_position() {
            return tab_position;
        }

        private int tab_position;
        private List<ColumnEditEntity> tabs;
        private int tab_align;
        private int tab_align_style;

        public HomeColumnsEntity getChannel_tabs() {
            return channel_tabs;
        }

        public void setChannel_tabs(HomeColumnsEntity channel_tabs) {
            this.channel_tabs = channel_tabs;
        }

        private HomeColumnsEntity channel_tabs;

        /**
         * share and share_model are separate fields of the same type with separate accessors, so
         * setting one leaves the other unchanged.
         */
        public ForumPlateShareEntity getShare() {
            return share;
        }

        public void setShare(ForumPlateShareEntity share) {
            this.share = share;
        }

        private ForumPlateShareEntity share;

        public ForumPlateShareEntity getShare_model() {
            return share_model;
        }

        private ForumPlateShareEntity share_model;

        public FloatBtnEntity getFloat_btn() {
            return float_btn;
        }

        private FloatBtnEntity float_btn;

        public void setShare_model(ForumPlateShareEntity share_model) {
            this.share_model = share_model;
        }

        /**
         * share_title and share_url are plain strings kept beside the share entities; setting them
         * does not change share or share_model.
         */
        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_url() {
            return share_url;
        }

        private String share_title;
        private String share_url;

        public int getTab_align_style() {
            return tab_align_style;
        }

        public void setTab_align_style(int tab_align_style) {
            this.tab_align_style = tab_align_style;
        }

        public int getTab_align() {
            return tab_align;
        }

        public void setTab_align(int tab_align) {
            this.tab_align = tab_align;
        }

        public void setTab_position(int tab_position) {
            this.tab_position = tab_position;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this
         * object.
         */
        public List<ColumnEditEntity> getTabs() {
            return tabs;
        }

        public void setTabs(List<ColumnEditEntity> tabs) {
            this.tabs = tabs;
        }

        public void setFloat_btn(FloatBtnEntity float_btn) {
            this.float_btn = float_btn;
        }
    }

}
