package com.pelmevex.app56599.entity.infoflowmodule;

/** One pai (short post) of a pai list: its id, its author and its text. */
public class InfoFlowPaiEntity {
    private int id;
    private int user_id;
    private String username;
    private String content;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUser_id() { return user_id; }
    public void setUser_id(int user_id) { this.user_id = user_id; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
