// Stand-in for the maker's base library (entities): ModuleDataEntity, the answer of a module page (head, feed, ads, ext).
package com.qianfanyun.base.entity.infoflowmodule.base;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;

import java.util.ArrayList;
import java.util.List;

public class ModuleDataEntity {

    public static class DataEntity {
        private List<ModuleItemEntity> head = new ArrayList<>();
        private List<ModuleItemEntity> feed = new ArrayList<>();
        private List<ModuleItemEntity> top = new ArrayList<>();
        private ExtEntity ext;
        private String cursors;

        public List<ModuleItemEntity> getHead() { return head; }
        public void setHead(List<ModuleItemEntity> head) { this.head = head; }
        public List<ModuleItemEntity> getFeed() { return feed; }
        public void setFeed(List<ModuleItemEntity> feed) { this.feed = feed; }
        public List<ModuleItemEntity> getTop() { return top; }
        public void setTop(List<ModuleItemEntity> top) { this.top = top; }
        public ExtEntity getExt() { return ext; }
        public void setExt(ExtEntity ext) { this.ext = ext; }
        private String cursor;
        public String getCursor() { return cursor; }
        public void setCursor(String cursor) { this.cursor = cursor; }
        public String getCursors() { return cursors; }
        public void setCursors(String cursors) { this.cursors = cursors; }

        public static class ExtEntity {
            private int tab_id;
            private List<Tabs> tabs = new ArrayList<>();
            private InfoFlowForumExtEntity forum;
            private ForumPlateShareEntity share;
            /** A column's source (content) type and float button. */
            private int content_type;
            private com.qianfanyun.skinlibrary.bean.config.FloatEntrance float_btn;

            public int getContent_type() { return content_type; }
            public void setContent_type(int content_type) { this.content_type = content_type; }
            public com.qianfanyun.skinlibrary.bean.config.FloatEntrance getFloat_btn() { return float_btn; }
            public void setFloat_btn(com.qianfanyun.skinlibrary.bean.config.FloatEntrance float_btn) { this.float_btn = float_btn; }

            public int getTab_id() { return tab_id; }
            public void setTab_id(int tab_id) { this.tab_id = tab_id; }
            public List<Tabs> getTabs() { return tabs; }
            public void setTabs(List<Tabs> tabs) { this.tabs = tabs; }
            public InfoFlowForumExtEntity getForum() { return forum; }
            public void setForum(InfoFlowForumExtEntity forum) { this.forum = forum; }
            public ForumPlateShareEntity getShare() { return share; }
            public void setShare(ForumPlateShareEntity share) { this.share = share; }

            public static class Tabs {
                private int tab_id;
                private String tab_name;

                public int getTab_id() { return tab_id; }
                public void setTab_id(int tab_id) { this.tab_id = tab_id; }
                public String getTab_name() { return tab_name; }
                public void setTab_name(String tab_name) { this.tab_name = tab_name; }
            }
        }
    }
}
