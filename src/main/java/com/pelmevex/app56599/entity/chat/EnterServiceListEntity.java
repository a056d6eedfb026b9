/*
 * Declares no fields or methods of its own. Its one member is DataEntity, which describes a single
 * service account with a uid, username and avatar.
 */
package com.pelmevex.app56599.entity.chat;

/**
 * Service accounts one can chat with.
 */
public class EnterServiceListEntity {

    /**
     * uid reads 0, and username and avatar read null, until their setters run.
     */
    public static class DataEntity {
        private int uid;
        private String username;
        private String avatar;

        public int getUid() { return uid; }
        public void setUid(int uid) { this.uid = uid; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
    }
}
