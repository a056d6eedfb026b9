/*
 * Maps the board-detail response: ret and text sit beside data, a ForumThreadEntity. That holds
 * the board and two user lists, masters and active users, whose rows share the same uid and
 * username fields. Every field is private behind a getter and setter, and nothing is initialised,
 * so each string or list reads null and each int reads 0 until set.
 */
package com.pelmevex.app56599.entity.forum;

import java.util.List;

/** A board's detail: the board, its masters and its active users. */
public class ForumResultEntity {
    private int ret;
    private String text;
    private ForumThreadEntity data;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public ForumThreadEntity getData() { return data; }
    public void setData(ForumThreadEntity data) { this.data = data; }

    public static class ForumThreadEntity {
        private ForumEntity forum;
        /**
         * master and activeuser can be null as well as empty, so check for null before iterating
         * them.
         */
        private List<MasterEntity> master;
        private List<ActiveuserEntity> activeuser;

        public ForumEntity getForum() { return forum; }
        public void setForum(ForumEntity forum) { this.forum = forum; }
        public List<MasterEntity> getMaster() { return master; }
        public void setMaster(List<MasterEntity> master) { this.master = master; }
        public List<ActiveuserEntity> getActiveuser() { return activeuser; }
        public void setActiveuser(List<ActiveuserEntity> activeuser) { this.activeuser = activeuser; }

        public static class ForumEntity {
            /**
             * fid is a String here, unlike the int fid of ForumListActivityEntity's board.
             */
            private String fid;
            private String name;
            private String description;
            /**
             * favors and threads are plain int counts that stay 0 if never set.
             */
            private int favors;
            private int threads;

            public String getFid() { return fid; }
            public void setFid(String fid) { this.fid = fid; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getDescription() { return description; }
            public void setDescription(String description) { this.description = description; }
            public int getFavors() { return favors; }
            public void setFavors(int favors) { this.favors = favors; }
            public int getThreads() { return threads; }
            public void setThreads(int threads) { this.threads = threads; }
        }

        /**
         * MasterEntity and ActiveuserEntity have identical fields but are separate types, so a row
         * of one can't be passed where the other is expected.
         */
        public static class MasterEntity {
            private int uid;
            private String username;

            public int getUid() { return uid; }
            public void setUid(int uid) { this.uid = uid; }
            public String getUsername() { return username; }
            public void setUsername(String username) { this.username = username; }
        }

        public static class ActiveuserEntity {
            private int uid;
            private String username;

            public int getUid() { return uid; }
            public void setUid(int uid) { this.uid = uid; }
            public String getUsername() { return username; }
            public void setUsername(String username) { this.username = username; }
        }
    }
}
