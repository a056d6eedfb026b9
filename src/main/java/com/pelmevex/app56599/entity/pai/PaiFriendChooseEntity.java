/*
 * The outer class has no fields and only scopes the nested PaiFriendChooseData, which holds the
 * result flags of a like or choice together with the other user's card. Each field is set and read
 * through a plain setter and getter pair, each setter taking its value as v.
 */
package com.pelmevex.app56599.entity.pai;

/** The answer to a like/choice in the dating pages. */
public class PaiFriendChooseEntity {

    /** like_yet 1: the other user liked back; is_like_both 1: already mutual; the other user's card. */
    public static class PaiFriendChooseData {
        /**
         * Both flags are ints, so an absent value reads 0, distinct from the 1 the class comment
         * gives meaning to.
         */
        private int like_yet;
        private int is_like_both;
        private String like_name;
        private int uid;
        private String user_icon;
        private int is_join;
        /**
         * age, distance and height are Strings, so they stay as given, with any unit or formatting
         * included.
         */
        private String age;
        private String distance;
        private String height;

        public int getLike_yet() { return like_yet; }
        public void setLike_yet(int v) { this.like_yet = v; }
        public int getIs_like_both() { return is_like_both; }
        public void setIs_like_both(int v) { this.is_like_both = v; }
        public String getLike_name() { return like_name; }
        public void setLike_name(String v) { this.like_name = v; }
        public int getUid() { return uid; }
        public void setUid(int v) { this.uid = v; }
        public String getUser_icon() { return user_icon; }
        public void setUser_icon(String v) { this.user_icon = v; }
        public int getIs_join() { return is_join; }
        public void setIs_join(int v) { this.is_join = v; }
        public String getAge() { return age; }
        public void setAge(String v) { this.age = v; }
        public String getDistance() { return distance; }
        public void setDistance(String v) { this.distance = v; }
        public String getHeight() { return height; }
        public void setHeight(String v) { this.height = v; }
    }
}
