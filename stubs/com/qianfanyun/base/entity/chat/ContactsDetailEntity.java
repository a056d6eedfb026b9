// Stand-in for the maker's base library: one contact (group member) that can be picked.
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

public class ContactsDetailEntity implements Serializable {
    private int uid;
    private String nickname;
    private String avatar;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
