// Stand-in for the maker's database library: UserLoginEntity, an account signed in on this device.
package com.wangjing.dbhelper.model;

public class UserLoginEntity {
    private int uid;
    private String userName, avatar, userPassword;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getUserPassword() { return userPassword; }
    public void setUserPassword(String userPassword) { this.userPassword = userPassword; }
    /** The saved password as typed (this store keeps it plain). */
    public String getDecodeUserPassword() { return userPassword; }
}
