/*
 * Holds one user's display data: id, icon, name, gender, level text, signature, group name and
 * color, join and follow states, a count string, img strings, a UserTagEntity and a vip value.
 * Every member is a public field with a plain getter and setter and no checks, so values arrive
 * exactly as a parser or caller sets them.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import com.qianfanyun.base.entity.my.UserTagEntity;

import java.util.List;

public class InfoFlowFriendRecommendEntity {

    public int user_id;
    public String user_icon;
    public String user_name;
    public int user_gender;
    /**
     * Held as text, separate from the int lv and the lv_name string; no method here keeps them in
     * step.
     */
    public String u_level;
    public String user_sign_message;
    public String group_name;
    public String group_color;
    public String lv_name;
    public int lv;
    /**
     * Kept as an int rather than a boolean, so callers compare numbers; nothing here limits the
     * value, and is_followed below works the same way.
     */
    public int is_join_meet;
    public int is_followed;
    /**
     * Text, not a number: this class does no parsing or formatting of it.
     */
    public String num_str;
    public List<String> img;
    /**
     * A UserTagEntity from the shared base library; it stays null until something sets it.
     */
    public UserTagEntity tags;
    public int user_vip;

    public String getGroup_color() {
        return group_color;
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this entity's img too.
     */
    public List<String> getImg() {
        return img;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    public int getLv() {
        return lv;
    }

    public String getLv_name() {
        return lv_name;
    }

    public String getNum_str() {
        return num_str;
    }

    public UserTagEntity getTags() {
        return tags;
    }

    public String getU_level() {
        return u_level;
    }

    public int getUser_gender() {
        return user_gender;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_sign_message() {
        return user_sign_message;
    }

    public int getUser_vip() {
        return user_vip;
    }

    public void setGroup_color(String group_color) {
        this.group_color = group_color;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Stores the caller's list reference without copying, so a later change to that list shows
     * here.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setLv_name(String lv_name) {
        this.lv_name = lv_name;
    }

    public void setNum_str(String num_str) {
        this.num_str = num_str;
    }

    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }

    public void setU_level(String u_level) {
        this.u_level = u_level;
    }

    public void setUser_gender(int user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_sign_message(String user_sign_message) {
        this.user_sign_message = user_sign_message;
    }

    public void setUser_vip(int user_vip) {
        this.user_vip = user_vip;
    }
}
