package com.pelmevex.app56599.entity.my;

import java.io.Serializable;

/** The user's basic profile as edited on the person detail screen or the dating name screen. */
public class BasicInfoEntity implements Serializable {
    private String header;
    private String sex;
    private String birthday;
    private String nickname;

    public String getHeader() { return header; }
    public void setHeader(String header) { this.header = header; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
}
