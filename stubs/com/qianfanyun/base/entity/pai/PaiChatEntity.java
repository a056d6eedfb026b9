// Stand-in for the maker's base library (entities): PaiChatEntity, the answer to a say-hi: the greeting to send in chat.
package com.qianfanyun.base.entity.pai;

public class PaiChatEntity {
    public static class PaiChatData {
        private int uid;
        private String message;

        /** The greeted user. */
        public int getUid() { return uid; }
        public void setUid(int uid) { this.uid = uid; }
        /** The greeting text, sent to that user as a chat message. */
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
    }
}
