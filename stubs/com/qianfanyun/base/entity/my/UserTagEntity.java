// Stand-in for the maker's base library: a user's level/tag chips.
package com.qianfanyun.base.entity.my;

import java.util.List;

public class UserTagEntity {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() { return groups; }
    public void setGroups(List<GroupsBean> groups) { this.groups = groups; }

    /** One chip: its text and background colour ("#rrggbb"). */
    public static class GroupsBean {
        private String text;
        private String bgcolor;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getBgcolor() { return bgcolor; }
        public void setBgcolor(String bgcolor) { this.bgcolor = bgcolor; }
    }
}
