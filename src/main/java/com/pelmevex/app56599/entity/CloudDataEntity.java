/*
 * Serializable response with an integer ret, a text message and a nested DataEntity holding a
 * single link string, matching the ret/text/data sample in the class comment.
 */
package com.pelmevex.app56599.entity;

import java.io.Serializable;

/**
 * ret : 200
 * text :
 * data : {"link":""}
 */

public class CloudDataEntity implements Serializable{

    private int ret;
    private String text;
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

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

    /**
     * Nested payload whose link stays null until setLink is called.
     */
    public static class DataEntity implements Serializable {
        /**
         * link :
         */

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
