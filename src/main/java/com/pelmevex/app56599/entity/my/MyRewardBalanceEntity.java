/*
 * Holds one page of reward balance records as plain beans: the outer list holds
 * MyRewardBalanceData rows, and each row nests a User for the other party of the reward. Fields
 * are reached only through getter and setter pairs with no logic between them, so a value set is
 * the value read back. Unset object fields stay null and unset ints stay 0.
 */
package com.pelmevex.app56599.entity.my;

import java.util.List;

/** A page of reward balance records (rewards given or received). */
public class MyRewardBalanceEntity {
    /**
     * Null until setList is called; getList returns this same list object, so changes made through
     * it show in the page.
     */
    private List<MyRewardBalanceData> list;

    public List<MyRewardBalanceData> getList() { return list; }
    public void setList(List<MyRewardBalanceData> list) { this.list = list; }

    /**
     * One record: the other user, date, text, amount, and its source (sourcetype 1 post, 2 pai
     * post, 3 link; sourceid, sourcelink).
     */
    public static class MyRewardBalanceData {
        private User user;
        private String date;
        private String desc;
        private String amount;
        /**
         * An int, so an absent source type reads 0, which is none of the three values the row's
         * comment names.
         */
        private int sourcetype;
        private int sourceid;
        private String sourcelink;

        public User getUser() { return user; }
        public void setUser(User user) { this.user = user; }
        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public int getSourcetype() { return sourcetype; }
        public void setSourcetype(int sourcetype) { this.sourcetype = sourcetype; }
        public int getSourceid() { return sourceid; }
        public void setSourceid(int sourceid) { this.sourceid = sourceid; }
        public String getSourcelink() { return sourcelink; }
        public void setSourcelink(String sourcelink) { this.sourcelink = sourcelink; }

        public static class User {
            private String avatar;
            private String username;
            /**
             * An int flag rather than a boolean; when unset it reads 0.
             */
            private int is_vip;

            public String getAvatar() { return avatar; }
            public void setAvatar(String avatar) { this.avatar = avatar; }
            public String getUsername() { return username; }
            public void setUsername(String username) { this.username = username; }
            public int getIs_vip() { return is_vip; }
            public void setIs_vip(int is_vip) { this.is_vip = is_vip; }
        }
    }
}
