// Stand-in for the maker's base library (entities): CommonAttachEntity, a post's picture or video.
package com.qianfanyun.base.entity.common;

public class CommonAttachEntity {
    private int width;
    private int height;
    private String thumb_url;
    private String play_url;

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getThumb_url() { return thumb_url; }
    public void setThumb_url(String thumb_url) { this.thumb_url = thumb_url; }
    public String getPlay_url() { return play_url; }
    public void setPlay_url(String play_url) { this.play_url = play_url; }
}
