// Stand-in for the maker's base library (entities): PaiReplyCallBackEntity, a reply just posted.
package com.qianfanyun.base.entity.pai.newpai;

public class PaiReplyCallBackEntity {
    private Reply reply;

    public Reply getReply() { return reply; }
    public void setReply(Reply reply) { this.reply = reply; }

    public static class Reply {
        /** The reply's text. */
        private String data;

        public String getData() { return data; }
        public void setData(String data) { this.data = data; }
    }
}
