// Stand-in for the maker's base library: a page of a user's content works (ext = the user, feed = modules).
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public class PayListEntity {

    public static class DataEntity {
        private int cursor;
        private UserEntity ext;
        private List<ModuleItemEntity> feed;

        public int getCursor() { return cursor; }
        public void setCursor(int cursor) { this.cursor = cursor; }
        public UserEntity getExt() { return ext; }
        public void setExt(UserEntity ext) { this.ext = ext; }
        public List<ModuleItemEntity> getFeed() { return feed; }
        public void setFeed(List<ModuleItemEntity> feed) { this.feed = feed; }

        /** Whether this page holds any module (an empty page ends the list). */
        public boolean hasModuleData() {
            return feed != null && !feed.isEmpty();
        }

        public static class UserEntity {
            private String icon;
            private String username;

            public String getIcon() { return icon; }
            public void setIcon(String icon) { this.icon = icon; }
            public String getUsername() { return username; }
            public void setUsername(String username) { this.username = username; }
        }
    }
}
