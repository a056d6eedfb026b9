// Stand-in for the maker's base library (entities): PrivacyEntity, who may see a user's lists and for how long.
package com.qianfanyun.base.entity;

public class PrivacyEntity {
    private int user_list_who;
    private int user_list_how_long;

    public int getUser_list_who() { return user_list_who; }
    public void setUser_list_who(int v) { this.user_list_who = v; }
    public int getUser_list_how_long() { return user_list_how_long; }
    public void setUser_list_how_long(int v) { this.user_list_how_long = v; }
}
