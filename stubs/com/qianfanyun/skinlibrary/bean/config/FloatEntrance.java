// Stand-in for the maker's skin library (site layout config bean): FloatEntrance, a tab's floating entry button.
package com.qianfanyun.skinlibrary.bean.config;

public class FloatEntrance {
    private String icon;
    private String direct;

    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
}
