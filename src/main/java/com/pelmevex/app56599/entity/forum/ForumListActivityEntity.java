/*
 * Maps a board's thread-list response: ret and text sit beside data, which carries ext, feed and
 * cursor. ext.forum links to the board's post types through ThemeTypeEntity. Each feed entry wraps
 * one ThreadEntity. Fields are left uninitialised, so lists and strings read null until set.
 */
package com.pelmevex.app56599.entity.forum;

import java.util.List;

/** A page of a board's threads (forum/plate): on page 1 the board itself (ext.forum); cursor starts the next page. */
public class ForumListActivityEntity {
    private int ret;
    private String text;
    private DataEntity data;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public DataEntity getData() { return data; }
    public void setData(DataEntity data) { this.data = data; }

    public static class DataEntity {
        public ExtEntity ext;
        public List<FeedEntity> feed;
        public String cursor;

        /**
         * The wrapper holds only the board, under the ext key.
         */
        public static class ExtEntity {
            public ForumEntity forum;
        }

        /** One thread row of the page. */
        public static class FeedEntity {
            public ThreadEntity data;
        }

        /** The board: its logo, name, followers, whether the user follows it, and its post types. */
        public static class ForumEntity {
            /**
             * fid is an int here, while ForumResultEntity's board keeps fid as a String, so the
             * two board shapes carry ids differently.
             */
            private int fid;
            private String name;
            private String logo;
            private int favors;
            /**
             * isfavor is an int, not a boolean, so callers compare it with a number.
             */
            private int isfavor;
            /**
             * This is a public field with no accessor, unlike the private fields above. Its types
             * list comes from ThemeTypeEntity.
             */
            public ThemeTypeEntity type;

            public int getFid() { return fid; }
            public void setFid(int fid) { this.fid = fid; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getLogo() { return logo; }
            public void setLogo(String logo) { this.logo = logo; }
            public int getFavors() { return favors; }
            public void setFavors(int favors) { this.favors = favors; }
            public int getIsfavor() { return isfavor; }
            public void setIsfavor(int isfavor) { this.isfavor = isfavor; }
        }

        /** A sort category of the board. */
        public static class SortEntity {
            /**
             * These are public fields holding the same pair that ForumPlateFilterEntity keeps
             * private behind accessors.
             */
            public int sortid;
            public String name;
        }

        public static class ThreadEntity {
            /**
             * tid is a String here but an int in Forum_48HotActivityEntity's rows.
             */
            private String tid;
            private String subject;
            private String author;

            public String getTid() { return tid; }
            public void setTid(String tid) { this.tid = tid; }
            public String getSubject() { return subject; }
            public void setSubject(String subject) { this.subject = subject; }
            public String getAuthor() { return author; }
            public void setAuthor(String author) { this.author = author; }
        }
    }
}
