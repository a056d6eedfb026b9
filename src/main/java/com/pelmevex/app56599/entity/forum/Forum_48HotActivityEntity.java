/*
 * Maps the ranking response: ret and text come with data, a list of ranked threads. Each thread
 * gives its tid, subject, author and hits, and the list is null until set.
 */
package com.pelmevex.app56599.entity.forum;

import java.util.List;

/** A page of the 48-hour click ranking. */
public class Forum_48HotActivityEntity {
    private int ret;
    private String text;
    private List<DataEntity> data;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<DataEntity> getData() { return data; }
    public void setData(List<DataEntity> data) { this.data = data; }

    /** One thread of the ranking. */
    public static class DataEntity {
        /**
         * tid is an int here, while ForumListActivityEntity's ThreadEntity keeps tid as a String.
         */
        private int tid;
        private String subject;
        private String author;
        /**
         * hits is an int count and stays 0 when unset.
         */
        private int hits;

        public int getTid() { return tid; }
        public void setTid(int tid) { this.tid = tid; }
        public String getSubject() { return subject; }
        public void setSubject(String subject) { this.subject = subject; }
        public String getAuthor() { return author; }
        public void setAuthor(String author) { this.author = author; }
        public int getHits() { return hits; }
        public void setHits(int hits) { this.hits = hits; }
    }
}
