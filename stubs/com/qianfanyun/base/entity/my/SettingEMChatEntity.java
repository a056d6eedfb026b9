// Stand-in for the maker's base library: SettingEMChatEntity, the chat-notice settings of the user.
package com.qianfanyun.base.entity.my;

public class SettingEMChatEntity {
    /** One notice kind: its id, its name, and whether its notices are ignored. */
    public static class SettingEMChatData {
        private int item;
        private String item_name;
        private boolean ignore_notice;

        public int getItem() { return item; }
        public void setItem(int item) { this.item = item; }
        public String getItem_name() { return item_name; }
        public void setItem_name(String item_name) { this.item_name = item_name; }
        public boolean isIgnore_notice() { return ignore_notice; }
        public void setIgnore_notice(boolean ignore_notice) { this.ignore_notice = ignore_notice; }
    }
}
