// Stand-in for the maker's base library (entities): AffairEntity, a task/level/gold notice.
package com.qianfanyun.base.entity.gold;

public class AffairEntity {
    private String title, desc, link, levelname, btn_left_text, btn_right_text;
    private int level, rank;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public String getLevelname() { return levelname; }
    public void setLevelname(String levelname) { this.levelname = levelname; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getBtn_left_text() { return btn_left_text; }
    public void setBtn_left_text(String s) { this.btn_left_text = s; }
    public String getBtn_right_text() { return btn_right_text; }
    public void setBtn_right_text(String s) { this.btn_right_text = s; }
}
