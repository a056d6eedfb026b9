/*
 * The outer class only scopes PaiFriendMeetData, which holds the flags of one load of the meet
 * screen plus its list of PaiFriendMeetList user cards. The flags are ints read against the values
 * the data's comment names; each card carries just an id, name, avatar and VIP flag.
 */
package com.pelmevex.app56599.entity.pai;

import java.util.List;

/** The card list of the dating "meet" screen. */
public class PaiFriendMeetEntity {

    /** meet_allow 0: matching not allowed; have_more 1: more cards; is_full 0: profile incomplete. */
    public static class PaiFriendMeetData {
        /**
         * No values are named for login_vip; like the other flags it is an int that reads 0 when
         * unset.
         */
        private int login_vip;
        private int meet_allow;
        private int have_more;
        private int is_full;
        /**
         * Null until setList is called; getList returns this same list object, so adding cards
         * through it changes this data.
         */
        private List<PaiFriendMeetList> list;

        public int getLogin_vip() { return login_vip; }
        public void setLogin_vip(int v) { this.login_vip = v; }
        public int getMeet_allow() { return meet_allow; }
        public void setMeet_allow(int v) { this.meet_allow = v; }
        public int getHave_more() { return have_more; }
        public void setHave_more(int v) { this.have_more = v; }
        public int getIs_full() { return is_full; }
        public void setIs_full(int v) { this.is_full = v; }
        public List<PaiFriendMeetList> getList() { return list; }
        public void setList(List<PaiFriendMeetList> v) { this.list = v; }

        /** One user card. */
        public static class PaiFriendMeetList {
            private int user_id;
            private String user_name;
            private String user_avatar;
            /**
             * An int flag; unset it reads 0.
             */
            private int is_vip;

            public int getUser_id() { return user_id; }
            public void setUser_id(int v) { this.user_id = v; }
            public String getUser_name() { return user_name; }
            public void setUser_name(String v) { this.user_name = v; }
            public String getUser_avatar() { return user_avatar; }
            public void setUser_avatar(String v) { this.user_avatar = v; }
            public int getIs_vip() { return is_vip; }
            public void setIs_vip(int v) { this.is_vip = v; }
        }
    }
}
