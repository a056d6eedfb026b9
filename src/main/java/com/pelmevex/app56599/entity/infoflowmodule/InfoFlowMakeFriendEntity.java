/*
 * Describes a block with title and description settings, a direct string and a list of ItemsBean
 * entries, each carrying ids, name, avatar, age, height, hot values and its own direct. Every
 * field is public and also has a plain getter and setter, so either path changes the same state,
 * and nothing validates values.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import java.util.List;

public class InfoFlowMakeFriendEntity {

    public int show_title;
    public String title;
    public int desc_status;
    public String desc_content;
    public String direct;
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    public List<ItemsBean> items;

    public String getDesc_content() {
        return desc_content;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public String getDirect() {
        return direct;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getShow_title() {
        return show_title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    /**
     * Keeps the given list reference, so the caller and this block share one list.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One user entry; its direct is separate from the block's direct above.
     */
    public static class ItemsBean {

        public int user_id;
        public String user_name;
        public String avatar;
        /**
         * age and height are strings, so no unit or numeric range is enforced here, unlike
         * hot_score, which is an int.
         */
        public String age;
        public String height;
        /**
         * hot_tag and avatar_type are plain ints with no checks, so any value set by a parser
         * passes through.
         */
        public int hot_tag;
        public int avatar_type;
        public int hot_score;
        /**
         * A separate int from user_id; nothing in this class relates the two.
         */
        public int id;
        public String direct;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAvatar_type() {
            return avatar_type;
        }

        public String getDirect() {
            return direct;
        }

        public String getHeight() {
            return height;
        }

        public int getHot_score() {
            return hot_score;
        }

        public int getHot_tag() {
            return hot_tag;
        }

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_type(int avatar_type) {
            this.avatar_type = avatar_type;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setHot_score(int hot_score) {
            this.hot_score = hot_score;
        }

        public void setHot_tag(int hot_tag) {
            this.hot_tag = hot_tag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
