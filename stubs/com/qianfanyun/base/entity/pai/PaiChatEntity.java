// Stand-in for the maker's base library (entities): PaiChatEntity, the answer to a greeting.
package com.qianfanyun.base.entity.pai;

public class PaiChatEntity {
    /** The greeting IM message to deliver: its text and receiver; say_hi_alert: why more hi's need paying. */
    public static class PaiChatData {
        private String message;
        private String to_uid;
        private String say_hi_alert;

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
        public String getTo_uid() { return to_uid; }
        public void setTo_uid(String to_uid) { this.to_uid = to_uid; }
        public String getSay_hi_alert() { return say_hi_alert; }
        public void setSay_hi_alert(String say_hi_alert) { this.say_hi_alert = say_hi_alert; }
    }
}
