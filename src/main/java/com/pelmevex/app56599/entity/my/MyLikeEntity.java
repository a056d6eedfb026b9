package com.pelmevex.app56599.entity.my;

import java.util.List;

/** A page of likes: the users who like someone (or whom they like). */
public class MyLikeEntity {
    private int ret;
    private String text;
    private List<MyLikeData> data;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<MyLikeData> getData() { return data; }
    public void setData(List<MyLikeData> data) { this.data = data; }

    /** One user of the list. */
    public static class MyLikeData {
        private int user_id;
        private String username;

        public int getUser_id() { return user_id; }
        public void setUser_id(int user_id) { this.user_id = user_id; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
    }
}
