package com.pelmevex.app56599.entity.forum;

public class ForumListActivityEntity {
    public static class DataEntity {
        public static class ThreadEntity {
            private String tid;
            private String subject;

            public String getTid() { return tid; }
            public void setTid(String tid) { this.tid = tid; }
            public String getSubject() { return subject; }
            public void setSubject(String subject) { this.subject = subject; }
        }
    }
}
