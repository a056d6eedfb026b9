// Stand-in for the maker's base library entity MakeFriendsData (dating profile options).
package com.qianfanyun.base.entity.my;

public class MakeFriendsData {

    /**
     * One choice of an option group; enable 1 marks the chosen one.
     */
    public static class OptionsEntity {
        private String name;
        private String desc;
        private String text;
        private int enable;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }

    /** One option group of the dating filter: its key name, shown desc and choices. */
    public static class ListOptionsEntity {
        private String name;
        private String desc;
        private java.util.List<OptionsEntity> options;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public java.util.List<OptionsEntity> getOptions() { return options; }
        public void setOptions(java.util.List<OptionsEntity> options) { this.options = options; }
    }
}
