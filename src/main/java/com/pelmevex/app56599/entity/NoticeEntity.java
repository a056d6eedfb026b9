/*
 * Response for unread notices with a ret code, a text message and a data part that holds a count
 * and a text. Both text getters replace null with an empty string, so callers can use them without
 * null checks, while getData itself can still return null.
 */
package com.pelmevex.app56599.entity;

/**
 * desc: 未读的公告实体类
 */

public class NoticeEntity {

    /**
     * ret : 200
     * text : ok
     * data : {"number":1,"txt":"哈哈"}
     */

    private int ret;
    private String text;
    private NoticeEntityData data;

    public NoticeEntityData getData() {
        return data;
    }

    public void setData(NoticeEntityData data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        // A null text, for example one that was never set, returns "" instead of null.
        if (text != null) {
            return text;
        } else {
            return "";
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class NoticeEntityData {
        /**
         * number : 1
         * txt : 哈哈
         */

        private int number;
        private String txt;

        /**
         * number stays 0 until setNumber is called.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getTxt() {
            if (txt != null) {
                return txt;
            } else {
                return "";
            }
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
