// Stand-in for the maker's base library (entities): PersonHeadItemEntity, the head block of a home page.
package com.qianfanyun.base.entity.my;

public class PersonHeadItemEntity {
    private User user;
    private String fans;
    private String follows;

    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getFans() { return fans; }
    public void setFans(String fans) { this.fans = fans; }
    public String getFollows() { return follows; }
    public void setFollows(String follows) { this.follows = follows; }

    public static class User {
        private int uid;
        private String username;
        private String avatar;
        private int is_vip;
        private int gender;
        private int is_followed;

        public int getUid() { return uid; }
        public void setUid(int uid) { this.uid = uid; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public int getIs_vip() { return is_vip; }
        public void setIs_vip(int is_vip) { this.is_vip = is_vip; }
        public int getGender() { return gender; }
        public void setGender(int gender) { this.gender = gender; }
        public int getIs_followed() { return is_followed; }
        public void setIs_followed(int is_followed) { this.is_followed = is_followed; }
    }
}
