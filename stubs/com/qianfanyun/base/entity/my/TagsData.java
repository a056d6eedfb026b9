// Stand-in for the maker's base library (entities): TagsData.
package com.qianfanyun.base.entity.my;

public class TagsData {
    private int id;
    private String name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    /** Colour and background resources the tag is shown with. */
    private int textColor;
    private int background;
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getBackground() { return background; }
    public void setBackground(int background) { this.background = background; }
}
