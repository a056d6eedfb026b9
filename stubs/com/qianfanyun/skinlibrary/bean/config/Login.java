// Stand-in for the maker's skin library (site layout config bean): Login, the look of the sign-in screens.
package com.qianfanyun.skinlibrary.bean.config;

public class Login {
    /** "1": the layouts without a background picture. */
    private String style;

    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
}
