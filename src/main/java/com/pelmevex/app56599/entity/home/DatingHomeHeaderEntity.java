/*
 * Carries one dating profile: identity (user_id, avatar, username), int flags (is_vip, is_online,
 * gender, hot_tag), profile text (age, height, education, job) and last_login. is_vip and
 * is_online have getters named after the field but no setters. Only a direct field write changes
 * them.
 */
package com.pelmevex.app56599.entity.home;

import java.io.Serializable;

/** A dating profile as shown in the dating lists (feed item data or a visitor's user data). */
public class DatingHomeHeaderEntity implements Serializable {
    private String user_id;
    private String avatar;
    private String username;
    /** Public: the Kotlin lists read it as the field is_vip, the Java ones call is_vip(). */
    public int is_vip;
    public int is_online;
    private int gender;
    /**
     * age, height, education and job start as empty strings rather than null. They can be shown or
     * concatenated without a null check, unless a setter is passed null.
     */
    private String age = "";
    private String height = "";
    private String education = "";
    private String job = "";
    private int hot_tag;
    /**
     * last_login is kept as the String received; nothing here parses it.
     */
    private String last_login;

    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public int is_vip() { return is_vip; }
    public int is_online() { return is_online; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public String getJob() { return job; }
    public void setJob(String job) { this.job = job; }
    public int getHot_tag() { return hot_tag; }
    public void setHot_tag(int hot_tag) { this.hot_tag = hot_tag; }
    public String getLast_login() { return last_login; }
    public void setLast_login(String last_login) { this.last_login = last_login; }
}
