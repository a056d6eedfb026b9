// Stand-in for the maker's base library entity: the answer to saying hi (the chat message to send and any pay alert).
package com.qianfanyun.base.entity.pai;

public class PaiChatEntity {

    /** to_uid / to_im_uid: the greeted user; message: the greeting text to send over IM; say_hi_alert: why more hi's need paying. */
    public static class PaiChatData {
        private int to_uid;
        private String to_im_uid;
        private String message;
        private String say_hi_alert;

        public int getTo_uid() { return to_uid; }
        public void setTo_uid(int to_uid) { this.to_uid = to_uid; }
        public String getTo_im_uid() { return to_im_uid; }
        public void setTo_im_uid(String to_im_uid) { this.to_im_uid = to_im_uid; }
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
        public String getSay_hi_alert() { return say_hi_alert; }
        public void setSay_hi_alert(String say_hi_alert) { this.say_hi_alert = say_hi_alert; }
    }
}
