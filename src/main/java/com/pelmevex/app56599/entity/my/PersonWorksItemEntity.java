package com.pelmevex.app56599.entity.my;

import java.util.List;

/** The works count tiles of a person home page: one tile per entry of nums. */
public class PersonWorksItemEntity {
    private List<NumsEntity> nums;

    public List<NumsEntity> getNums() { return nums; }
    public void setNums(List<NumsEntity> nums) { this.nums = nums; }

    /** One tile: title, sub_title and num ("0" hides the count), icon, mark_show (1 = mark icon), direct link. */
    public static class NumsEntity {
        private String title;
        private String sub_title;
        private String num;
        private String icon;
        private int mark_show;
        private String direct;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getSub_title() { return sub_title; }
        public void setSub_title(String sub_title) { this.sub_title = sub_title; }
        public String getNum() { return num; }
        public void setNum(String num) { this.num = num; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public int getMark_show() { return mark_show; }
        public void setMark_show(int mark_show) { this.mark_show = mark_show; }
        public String getDirect() { return direct; }
        public void setDirect(String direct) { this.direct = direct; }
    }
}
