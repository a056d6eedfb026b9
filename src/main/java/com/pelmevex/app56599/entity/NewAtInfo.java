/*
 * Holds the name and user id for one mention, both set by the constructor and changeable by
 * setters.
 */
package com.pelmevex.app56599.entity;

/**
 * 描述：表示@他人的信息对象
 */
public class NewAtInfo {

    private String atName;
    private int    user_id;

    /**
     * Arguments go name first, then the int user id.
     */
    public NewAtInfo(String atName, int user_id) {
        this.atName = atName;
        this.user_id = user_id;
    }

    public String getAtName() {
        return atName;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
