// Stand-in for the maker's base library (entities): CommonUserEntity, a user as lists show them.
package com.qianfanyun.base.entity.common;

public class CommonUserEntity {
    private int user_id;
    private String username;
    private String avatar;
    private String direct;
    /** 1 followed by the viewer, 0 not, -1 not followable. */
    private int is_followed;

    public int getUser_id() { return user_id; }
    public void setUser_id(int user_id) { this.user_id = user_id; }
    /** The same as getUser_id. */
    public int getUid() { return user_id; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
    public int getIs_followed() { return is_followed; }
    public void setIs_followed(int is_followed) { this.is_followed = is_followed; }
}
