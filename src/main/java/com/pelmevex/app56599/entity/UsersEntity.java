/*
 * Response with an integer ret, a text message and a UserDataEntity payload, each with a plain
 * getter and setter, and no defaults beyond Java's own.
 */
package com.pelmevex.app56599.entity;

import com.wangjing.dbhelper.model.UserDataEntity;

public class UsersEntity {

    private int ret;
    private String text;
    private UserDataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public UserDataEntity getData() {
        return data;
    }

    public void setData(UserDataEntity data) {
        this.data = data;
    }

}
