// Stand-in for the maker's base library (entities): CompanyActivityEntity, the answer of a user's or company's home page.
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public class CompanyActivityEntity {
    private int ret;
    private String text;
    private DataEntity data;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public DataEntity getData() { return data; }
    public void setData(DataEntity data) { this.data = data; }

    public static class DataEntity {
        private List<ModuleItemEntity> top;
        private List<ModuleItemEntity> head;
        private List<ModuleItemEntity> feed;
        private ExtItemEntity ext;
        private int cursor;
        private String cursors;

        public List<ModuleItemEntity> getTop() { return top; }
        public void setTop(List<ModuleItemEntity> top) { this.top = top; }
        public List<ModuleItemEntity> getHead() { return head; }
        public void setHead(List<ModuleItemEntity> head) { this.head = head; }
        public List<ModuleItemEntity> getFeed() { return feed; }
        public void setFeed(List<ModuleItemEntity> feed) { this.feed = feed; }
        public ExtItemEntity getExt() { return ext; }
        public void setExt(ExtItemEntity ext) { this.ext = ext; }
        public int getCursor() { return cursor; }
        public void setCursor(int cursor) { this.cursor = cursor; }
        public String getCursors() { return cursors; }
        public void setCursors(String cursors) { this.cursors = cursors; }
    }

    public static class ExtItemEntity {
        private ShareBean share;
        private List<TabsBean> tabs;
        private int in_her_blacklist;
        private int in_blacklist;
        private int login_uid;
        private int is_service_account;
        private int is_follow;
        private int is_be_followed;
        private PrivacyEntity home_page_privacy;
        private int is_user;
        private int is_join_meet;
        private UserInfo user;
        private String remark_name;
        private String store_type;
        private int is_logoff;

        public ShareBean getShare() { return share; }
        public void setShare(ShareBean share) { this.share = share; }
        public List<TabsBean> getTabs() { return tabs; }
        public void setTabs(List<TabsBean> tabs) { this.tabs = tabs; }
        public int getIn_her_blacklist() { return in_her_blacklist; }
        public void setIn_her_blacklist(int v) { this.in_her_blacklist = v; }
        public int getIn_blacklist() { return in_blacklist; }
        public void setIn_blacklist(int v) { this.in_blacklist = v; }
        public int getLogin_uid() { return login_uid; }
        public void setLogin_uid(int v) { this.login_uid = v; }
        public int getIs_service_account() { return is_service_account; }
        public void setIs_service_account(int v) { this.is_service_account = v; }
        public int getIs_follow() { return is_follow; }
        public void setIs_follow(int v) { this.is_follow = v; }
        public int getIs_be_followed() { return is_be_followed; }
        public void setIs_be_followed(int v) { this.is_be_followed = v; }
        public PrivacyEntity getHome_page_privacy() { return home_page_privacy; }
        public void setHome_page_privacy(PrivacyEntity v) { this.home_page_privacy = v; }
        public int getIs_user() { return is_user; }
        public void setIs_user(int v) { this.is_user = v; }
        public int getIs_join_meet() { return is_join_meet; }
        public void setIs_join_meet(int v) { this.is_join_meet = v; }
        public UserInfo getUser() { return user; }
        public void setUser(UserInfo user) { this.user = user; }
        public String getRemark_name() { return remark_name; }
        public void setRemark_name(String v) { this.remark_name = v; }
        public String getStore_type() { return store_type; }
        public void setStore_type(String v) { this.store_type = v; }
        public int getIs_logoff() { return is_logoff; }
        public void setIs_logoff(int v) { this.is_logoff = v; }

        public static class UserInfo {
            private int user_id;
            private String hx_id;
            private String username;
            private String avatar;

            public int getUser_id() { return user_id; }
            public void setUser_id(int v) { this.user_id = v; }
            public String getHx_id() { return hx_id; }
            public void setHx_id(String v) { this.hx_id = v; }
            public String getUsername() { return username; }
            public void setUsername(String v) { this.username = v; }
            public String getAvatar() { return avatar; }
            public void setAvatar(String v) { this.avatar = v; }
        }

        public static class TabsBean {
            private int type;
            private String name;
            private String url;

            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
        }

        public static class ShareBean {
            private String title;
            private String content;
            private String url;
            private String pic;
            private String direct;

            public String getTitle() { return title; }
            public void setTitle(String v) { this.title = v; }
            public String getContent() { return content; }
            public void setContent(String v) { this.content = v; }
            public String getUrl() { return url; }
            public void setUrl(String v) { this.url = v; }
            public String getPic() { return pic; }
            public void setPic(String v) { this.pic = v; }
            public String getDirect() { return direct; }
            public void setDirect(String v) { this.direct = v; }
        }
    }
}
