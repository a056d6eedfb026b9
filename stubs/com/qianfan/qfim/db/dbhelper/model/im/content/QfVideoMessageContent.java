// Stand-in for the maker's IM library (com.qianfan.qfim): the body of a video message.
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfVideoMessageContent {
    private String url = "";
    private String cover = "";
    private int width;
    private int height;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
