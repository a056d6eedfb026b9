/*
 * Describes one page of mention messages. The outer object holds a list of ChatMessageData, each a
 * single message with its sender's id, name, icon and badges, its creation time, its text, an
 * optional image with caption, and a direct value. There are only plain getters and setters, so
 * the object is filled from outside.
 */
package com.pelmevex.app56599.entity.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of messages that mention the user ("@me"). Text fields are "" when missing.
 */
public class ChatMessageEntity {
    /**
     * Unlike the fields of ChatMessageData, data has no default, so getData returns null until
     * setData runs.
     */
    private List<ChatMessageData> data;

    public List<ChatMessageData> getData() { return data; }
    public void setData(List<ChatMessageData> data) { this.data = data; }

    public static class ChatMessageData {
        /**
         * id and user_id read 0 until their setters run.
         */
        private int id;
        private int user_id;
        private String user_name = "";
        private String user_icon = "";
        /**
         * These defaults cover only a newly built object. Any setter replaces a default with
         * whatever it is passed, null included, so the non-null values are guaranteed only for
         * fields that were never set.
         */
        private List<String> user_badges = new ArrayList<>();
        private String created_at = "";
        private String content = "";
        private String img = "";
        private String img_text = "";
        private String direct = "";

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getUser_id() { return user_id; }
        public void setUser_id(int user_id) { this.user_id = user_id; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getUser_icon() { return user_icon; }
        public void setUser_icon(String user_icon) { this.user_icon = user_icon; }
        /**
         * Returns the list itself, not a copy, so a caller that changes it changes this message.
         */
        public List<String> getUser_badges() { return user_badges; }
        public void setUser_badges(List<String> user_badges) { this.user_badges = user_badges; }
        public String getCreated_at() { return created_at; }
        public void setCreated_at(String created_at) { this.created_at = created_at; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getImg_text() { return img_text; }
        public void setImg_text(String img_text) { this.img_text = img_text; }
        public String getDirect() { return direct; }
        public void setDirect(String direct) { this.direct = direct; }
    }
}
